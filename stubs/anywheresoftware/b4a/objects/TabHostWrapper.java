/* Stand-in for the B4A runtime's TabHostWrapper: a TabHost with its tab strip over its content frame. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

public class TabHostWrapper extends ViewWrapper<TabHost> {
    @Override
    protected TabHost createView(Context context) {
        TabHost host = new TabHost(context, null);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TabWidget tabs = new TabWidget(context);
        tabs.setId(android.R.id.tabs);
        column.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        column.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        host.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        host.setup();
        return host;
    }

    public void AddTab2(String title, final View content) {
        view.addTab(view.newTabSpec(title).setIndicator(title).setContent(new TabHost.TabContentFactory() {
            public View createTabContent(String tag) {
                return content;
            }
        }));
    }
}
