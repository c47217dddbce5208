/* Stand-in for the B4A runtime's ViewWrapper: the part that every view wrapper shares. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> {
    /** The id given to the last view made by Initialize. */
    public static int lastId;
    protected T view;

    /** Makes a new view; no event of it is raised in this program. */
    public void Initialize(BA ba, String eventName) {
        view = createView(ba.context);
        view.setId(++lastId);
    }

    protected abstract T createView(Context context);

    public T getObject() {
        return view;
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    /** The width given to AddView, known before any layout pass. */
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setHeight(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }
}
