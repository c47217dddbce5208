/* Stand-in for the B4A runtime's TypefaceWrapper: holds a Typeface and names the built-in ones. */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private Typeface typeface;

    public void setObject(Typeface typeface) {
        this.typeface = typeface;
    }
}
