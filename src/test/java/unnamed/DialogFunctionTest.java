/*
 * Tests DialogFunction kinds. Kinds 0 and 1 are measure policies that widen constraints by an
 * inset and shrink the reported size. Kinds 2 to 8 each add one view to a ComposeHost's parent,
 * either a styled label or a loading bar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogFunctionTest {
    @Test
    public void insetLayoutsWidenMeasureAndPlace() {
        // Width 0..200, height unbounded; the inset is 25 px at density 2.5.
        long constraints = 200L << 16 | 0xFFFFL << 48;
        LayoutMeasureScope scope = new LayoutMeasureScope(2.5f);
        long[] seen = new long[1];
        PlacedItem child = new PlacedItem(300, 100);
        MeasurableItem m = c -> { seen[0] = c; return child; };
        LayoutMeasureScope.Result r = (LayoutMeasureScope.Result) new DialogFunction(0).invoke(scope, m, new ConstraintsValue(constraints));
        r.placement.invoke(null);
        // Kind 0 adds 2x25 to both width bounds, so 0..200 becomes 50..250, while the height
        // bounds stay as they were.
        assertEquals(50L | 250L << 16 | 0xFFFFL << 48, seen[0]);
        // The 300 px child is reported as 250 wide and placed at -25, so it overhangs its slot by
        // the inset on each side.
        assertEquals(List.of(250, 100, -25, 0), List.of(r.width, r.height, child.x, child.y));
        r = (LayoutMeasureScope.Result) new DialogFunction(1).invoke(scope, m, new ConstraintsValue(constraints));
        r.placement.invoke(null);
        // Kind 1 does the same vertically: the minimum height becomes 50, and the 100 px child is
        // reported as 50 tall at y -25.
        assertEquals(constraints | 50L << 32, seen[0]);
        assertEquals(List.of(300, 50, 0, -25), List.of(r.width, r.height, child.x, child.y));
    }

    @Test
    public void buttonContentsAndLoadingBar() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ComposeHost host = new ComposeHost(parent, null, new ScopeJob(null));
        String[] texts = {"Retry now", null, "Install", "Manual download", "Later", "Download", "Later"};
        for (int kind = 2; kind <= 8; kind++) {
            Object scope = kind == 3 ? BoxContentScope.INSTANCE : RowContentScope.INSTANCE;
            new DialogFunction(kind).invoke(scope, host, 16);
            // The call with 16 adds no view and only the one with 0 does, so each kind leaves
            // exactly one new child.
            assertEquals(kind - 2, parent.getChildCount());
            new DialogFunction(kind).invoke(scope, host, 0);
            if (kind != 3) {
                assertEquals(texts[kind - 2], ((TextView) parent.getChildAt(kind - 2)).getText().toString());
            }
        }
        // Kind 3 runs in a box scope and adds this bar instead of a label, at index 1.
        ProgressBar bar = (ProgressBar) parent.getChildAt(1);
        // Indeterminate, MATCH_PARENT wide, 3 dp high.
        assertEquals(List.of(true, -1, Math.round(3 * bar.getResources().getDisplayMetrics().density)),
                List.of(bar.isIndeterminate(), bar.getLayoutParams().width, bar.getLayoutParams().height));
        TextView retry = (TextView) parent.getChildAt(0);
        assertEquals(List.of(0xFF4CAF50, Typeface.BOLD), List.of(retry.getCurrentTextColor(), retry.getTypeface().getStyle()));
    }
}
