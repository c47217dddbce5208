/*
 * Stand-in for the B4A runtime's LabelWrapper: a TextView. A text size is a number of dips: the
 * label shows it as that many times Common.Density pixels and gives the same number back.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        return new TextView(context);
    }

    public void setText(Object text) {
        view.setText(BA.ObjectToString(text));
    }

    public String getText() {
        return view.getText().toString();
    }

    public void setTextSize(float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * Common.Density);
    }

    public float getTextSize() {
        return view.getTextSize() / Common.Density;
    }

    public void setTextColor(int color) {
        view.setTextColor(color);
    }

    public void setGravity(int gravity) {
        view.setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return view.getTypeface();
    }
}
