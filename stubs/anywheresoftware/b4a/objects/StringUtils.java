/* Stand-in for the B4A runtime's StringUtils: measures text as a TextView lays it out. */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The pixel height of the text wrapped at the width given to the view's AddView. */
    public int MeasureMultilineTextHeight(TextView view, String text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), view.getLayoutParams().width)
                .setIncludePad(view.getIncludeFontPadding()).build().getHeight();
    }
}
