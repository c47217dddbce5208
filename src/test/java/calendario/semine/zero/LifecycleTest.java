/*
 * Checks how main reacts to Android callbacks by reading the runtime's log lines under the tag
 * "B4A". log() collects those lines and clears them, so each call reports only what was logged
 * since the previous call. Tests call it once after launch to drop the start-up lines. The tests
 * cover the pause and resume events and main.mostCurrent, a pause before any layout, a second
 * launch replacing a paused instance, the options menu built from added items, and callbacks that
 * must leave the three-tab table on screen.
 */
package calendario.semine.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.B4AMenuItem;

/** The lifecycle, the options menu and the other platform callbacks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifecycleTest {
    /** What the runtime logged since the last look. */
    private static List<String> log() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            lines.add(item.msg);
        // Without this clear, ShadowLog would return old lines again on the next call.
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void pauseAndResumeRaiseTheirEvents() throws Exception {
        ActivityController<? extends Activity> controller = Launcher.start();
        // Drops the start-up lines so the next assertion sees only what the pause logged.
        log();
        controller.pause();
        assertEquals(List.of("** Activity (main) Pause, UserClosed = false **"), log());
        // While paused, main holds no current activity; resume sets it back to this same instance.
        assertNull(main.mostCurrent);
        controller.resume();
        // The looper is drained before the log is read, so any work the resume posted has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("** Activity (main) Resume **"), log());
        assertSame(controller.get(), main.mostCurrent);
        // Finishing before the pause turns UserClosed to true in the logged event.
        controller.get().finish();
        controller.pause();
        assertEquals(List.of("** Activity (main) Pause, UserClosed = true **"), log());
    }

    @Test
    public void pauseBeforeTheFirstLayoutRaisesNothing() {
        // Built without Launcher.start's 500 ms idle, so the layout never ran, and pausing then
        // logs nothing.
        ActivityController<main> controller = Robolectric.buildActivity(main.class).create().start().resume();
        log();
        controller.pause();
        assertEquals(List.of(), log());
    }

    @Test
    public void newInstanceFinishesThePausedOne() throws Exception {
        ActivityController<? extends Activity> first = Launcher.start();
        first.pause();
        // A second launch while the first instance is paused logs the kill line and finishes the
        // first one.
        Launcher.start();
        assertTrue(log().contains("Killing previous instance (main)."));
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void menuShowsTheItemsAddedAndClicks() throws Exception {
        main activity = (main) Launcher.start().get();
        // With no items added yet, the menu callback returns false.
        assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));
        activity.addMenuItem(new B4AMenuItem("Info", null, "Info", false));
        activity.addMenuItem(new B4AMenuItem("Esci", null, "Esci", true));
        activity.openOptionsMenu();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(2, menu.size());
        assertEquals("Info", menu.getItem(0).getTitle());
        assertEquals("Esci", menu.getItem(1).getTitle());
        // Clicking the first item is handled but must not finish the activity.
        assertTrue(menu.performIdentifierAction(menu.getItem(0).getItemId(), 0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherCallbacksLeaveTheTable() throws Exception {
        ActivityController<? extends Activity> controller = Launcher.start();
        main activity = (main) controller.get();
        // An up event for a key main does not handle is not consumed.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        controller.windowFocusChanged(false).windowFocusChanged(true);
        activity.onRequestPermissionsResult(1, new String[] {"android.permission.CAMERA"}, new int[] {0});
        // A permission result with empty arrays must go through without throwing.
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent("calendario.semine.zero.NEW");
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        // After a full pause, stop, restart and resume cycle, the tab host must still be shown
        // with its three tabs.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertTrue(activity._tabhost.getObject().isShown());
        assertEquals(3, activity._tabhost.getObject().getTabWidget().getTabCount());
    }
}
