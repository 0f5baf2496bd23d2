/*
 * Tests that ScopedAction adds a Button to the host's parent with the given label, enabled state
 * and click callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.FrameLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScopedActionTest {
    @Test
    public void addsLabelledButtonThatCallsBack() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ComposeHost host = new ComposeHost(parent, null, new ScopeJob(null));
        int[] clicks = {0};
        // First an enabled Go button with a counting callback, then a disabled button with none;
        // clicking Go must run the callback once.
        new ScopedAction(true, null, null, null, "Go", () -> clicks[0]++, 2).invoke(host, 0);
        new ScopedAction(false, null, null, null, "Off", null, 2).invoke(host, 0);
        Button go = (Button) parent.getChildAt(0);
        go.performClick();
        assertEquals(List.of("Go", true, 1, false), List.of(go.getText().toString(), go.isEnabled(), clicks[0], parent.getChildAt(1).isEnabled()));
    }
}
