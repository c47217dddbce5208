/*
 * Drives main's back-key handling with real key events under Robolectric. The first back press
 * shows a toast and sets main._backpresscount to 1, and a second press finishes the activity and
 * sets the count back to 0. If 3 s of main-looper time pass between presses, the count resets, so
 * the next press starts over. Each test launches through Launcher.start and uses press, which
 * drains the looper so posted work runs before the assertions.
 */
package calendario.semine.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Back twice within the 3 s of the timer "tempo" leaves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackKeyTest {
    /**
     * Compared with ShadowToast's latest text to prove the first back press showed its toast.
     */
    private static final String TOAST = "Tocca di nuovo per uscire";

    /** A real key press, down then up, and the work it posts. */
    private static boolean press(Activity activity, int keyCode) {
        // Only the down event's result is returned: it tells whether the activity consumed the
        // key.
        boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // Runs what the key handling posted to the main looper, so a toast or a finish is visible
        // to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return down;
    }

    @Test
    public void secondBackWithinTheTimerLeaves() throws Exception {
        Activity activity = Launcher.start().get();
        // A key other than back is not consumed, shows no toast and leaves the count alone.
        assertFalse(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, main._backpresscount);
        press(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
        assertEquals(0, main._backpresscount);
    }

    @Test
    public void theTickResetsTheCount() throws Exception {
        Activity activity = Launcher.start().get();
        press(activity, KeyEvent.KEYCODE_BACK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, main._backpresscount);
        // Clears the recorded toast so the assertion below proves the second press showed a new
        // one.
        ShadowToast.reset();
        press(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, main._backpresscount);
    }
}
