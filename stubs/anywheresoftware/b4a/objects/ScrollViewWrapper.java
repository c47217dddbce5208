/* Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private final PanelWrapper panel = new PanelWrapper();

    /** The panel inside is as high as given. */
    public void Initialize(BA ba, int height) {
        Initialize(ba, "");
        panel.Initialize(ba, "");
        view.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    protected ScrollView createView(Context context) {
        return new ScrollView(context);
    }

    public PanelWrapper getPanel() {
        return panel;
    }
}
