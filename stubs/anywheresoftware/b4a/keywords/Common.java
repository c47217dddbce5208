/* Stand-in for the B4A runtime's Common: the keywords main.java calls, on Android's own calls. */
package anywheresoftware.b4a.keywords;

import android.widget.Toast;

import java.util.Arrays;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /** Pixels of one dip, set by BALayout.setDeviceScale. */
    public static float Density;
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE;
        public static final int Transparent = android.graphics.Color.TRANSPARENT;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return android.graphics.Color.argb(alpha, red, green, blue);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).split(text);
        }
    }

    public static java.util.List<Object> ArrayToList(Object[] array) {
        return Arrays.asList(array);
    }

    /** Percent of the activity's width, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int length) {
        return Math.round(length * Density);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Android has no public call that runs the main queue from inside one of its messages: the
     * views added so far are drawn when the running message ends.
     */
    public static void DoEvents() {
    }
}
