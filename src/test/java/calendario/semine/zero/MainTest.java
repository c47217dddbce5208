/*
 * Checks the screen main builds after Launcher.start and its _fittextsize rule. The root panel
 * holds a waiting label and then the tab host, which has three titled tabs. For each tab, the test
 * checks the header labels and the rows of its scroll panel. checkTab treats a row as a view whose
 * first child holds one TextView per column. rowText joins a row's cell texts with "|" so a whole
 * row compares as one string. _fittextsize must give a smaller size to longer text and a size
 * whose measured width fits the label.
 */
package calendario.semine.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/** The start and the three tabs of the sowing table, and the rule of _fittextsize. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    @Test
    public void startShowsTheWaitingLabelUnderThreeTabs() throws Exception {
        main activity = (main) Launcher.start().get();
        ViewGroup root = activity._rootpanel.getObject();
        // Compared after trim, so surrounding whitespace in the label does not count.
        assertEquals("Attendere.....", ((TextView) root.getChildAt(0)).getText().toString().trim());
        // The tab host must be the root panel's second child, right after the waiting label.
        assertSame(activity._tabhost.getObject(), root.getChildAt(1));
        TabWidget tabs = activity._tabhost.getObject().getTabWidget();
        String[] titles = {"Ortaggi", "Fiori", "Aromatiche"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText());
        assertTrue(activity._tabhost.getObject().isShown());
    }

    @Test
    public void eachTabShowsItsHeadersAndRows() throws Exception {
        main activity = (main) Launcher.start().get();
        // Each tab is shown once, so that its cells are laid out.
        for (int tab = 1; tab < 3; tab++) {
            // The loop starts at 1 because TabHost makes tab 0 current on its own. The 100 ms idle
            // lets the newly shown tab lay out.
            activity._tabhost.getObject().setCurrentTab(tab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The first tab has five columns, and its last 39 rows are checked. The other two tabs
        // share four headers and check 20 rows each.
        checkTab(activity._vegheaderlabels, new String[] {"Ortaggio", "Semina in\nsemenzaio", "Semina in\npiena terra",
                "Trapianto", "Raccolto"}, activity._vegscroll, 39, "Aglio|---|Gen./Feb.-Ott./Dic.\nCalante|Calante|Lug./Set.\nCalante",
                "Zucchino|Mar./Apr.\nCrescente|Apr./Lug.\nCrescente|Crescente|Apr./Lug.");
        String[] headers = {"Fiore", "Semina in\nsemenzaio", "Semina in\npiena terra", "Fioritura"};
        checkTab(activity._flowerheaderlabels, headers, activity._flowerscroll, 20, "Altea|Feb./Mar.|Giu./Lug.|Lug./Ago.",
                "Zinnia|Feb./Apr.|Apr./Giu.|Giu./Set.");
        checkTab(activity._herbheaderlabels, headers, activity._herbscroll, 20, "Aneto|---|Feb./Apr.|Mag./Set.",
                "Timo|Mar./Apr.|Apr./Giu.|Giu./Nov.");
    }

    /** The headers read as given at one size; the last rows drawn are the table, one size for every cell, words whole. */
    private static void checkTab(LabelWrapper[] headerLabels, String[] headers, ScrollViewWrapper scroll, int rows,
            String first, String last) {
        for (int j = 0; j < headers.length; j++) {
            assertEquals(headers[j], headerLabels[j].getText());
            // The delta is 0, so every header size must equal header 0's size exactly.
            assertEquals(headerLabels[0].getTextSize(), headerLabels[j].getTextSize(), 0);
        }
        ViewGroup table = scroll.getPanel().getObject();
        // The first cell of the last row sets the size that every checked cell must match exactly.
        float size = ((TextView) cells(table, table.getChildCount() - 1).getChildAt(0)).getTextSize();
        // Only the last rows children are checked. For example, with 41 children and rows = 39,
        // indices 2 to 40 are checked.
        for (int i = table.getChildCount() - rows; i < table.getChildCount(); i++) {
            ViewGroup cells = cells(table, i);
            // Each row has exactly one cell per header.
            assertEquals(headers.length, cells.getChildCount());
            for (int k = 0; k < cells.getChildCount(); k++) {
                TextView cell = (TextView) cells.getChildAt(k);
                assertEquals(size, cell.getTextSize(), 0);
                // A line ends at a space or a line break: no name is cut inside a word.
                for (int line = 0; line < cell.getLineCount() - 1; line++)
                    assertTrue(cell.getText().toString(), " \n".indexOf(cell.getText().charAt(cell.getLayout().getLineEnd(line) - 1)) >= 0);
            }
        }
        // The first and last checked rows must match exactly, with line breaks inside a cell kept.
        assertEquals(first, rowText(cells(table, table.getChildCount() - rows)));
        assertEquals(last, rowText(cells(table, table.getChildCount() - 1)));
    }

    private static ViewGroup cells(ViewGroup table, int row) {
        // Casts assume this nesting: a row view whose first child is the group of cells.
        return (ViewGroup) ((ViewGroup) table.getChildAt(row)).getChildAt(0);
    }

    private static String rowText(ViewGroup cells) {
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < cells.getChildCount(); k++)
            text.append(k == 0 ? "" : "|").append(((TextView) cells.getChildAt(k)).getText());
        return text.toString();
    }

    @Test
    public void fitTextSizeFitsTheTextToItsLabel() throws Exception {
        main activity = (main) Launcher.start().get();
        LabelWrapper label = label(activity, 100, 40);
        // Same label, two texts: the longer one must get a strictly smaller size.
        int shortSize = main._fittextsize(label, "Mar.");
        int longSize = main._fittextsize(label, "Mar./Apr./Mag.");
        assertTrue(longSize < shortSize);
        label.setTextSize(longSize);
        // At the size returned, the measured text width must fit within the label's 100 px width.
        assertTrue(label.getObject().getPaint().measureText(label.getText()) <= 100);
        // No size fits: the break at 2 gives 1; every size up to 80 fits: 81 gives 72.
        assertEquals(1, main._fittextsize(label(activity, 4, 1), "Mar."));
        assertEquals(72, main._fittextsize(label(activity, 2000, 400), "A"));
    }

    private static LabelWrapper label(main activity, int width, int height) {
        LabelWrapper label = new LabelWrapper();
        // The label needs the activity's BA to create its TextView.
        label.Initialize(activity.activityBA, "");
        // Placed at 0,0 on the root panel with the given pixel width and height.
        activity._rootpanel.AddView(label.getObject(), 0, 0, width, height);
        return label;
    }
}
