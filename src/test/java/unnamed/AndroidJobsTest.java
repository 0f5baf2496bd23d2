/*
 * Tests two Android-facing pieces under Robolectric: CoreFactory turning a permission-request
 * result intent into a name-to-grant map, and QueueRunnable kind 0 replaying a TouchView's pending
 * MotionEvent to the view's touch listener.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
    @Test
    public void permissionResultPairsNamesWithGrants() {
        // Three names but only two grants: the map stops at the shorter array, so c is dropped,
        // and grant 0 maps to true and -1 to false.
        Intent intent = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"a", "b", "c"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        CoreFactory parser = new CoreFactory(0);
        assertEquals("{a=true, b=false}", parser.parsePermissionResult(intent, -1).toString());
        // Result code 0, unlike -1, gives an empty map, and so do a null intent and an intent
        // without the two extras.
        assertTrue(parser.parsePermissionResult(intent, 0).isEmpty());
        assertTrue(parser.parsePermissionResult(null, -1).isEmpty());
        assertTrue(parser.parsePermissionResult(new Intent(), -1).isEmpty());
    }

    @Test
    public void touchReplaySendsMovesButNotUps() {
        TouchView view = new TouchView(RuntimeEnvironment.getApplication());
        List<Integer> seen = new ArrayList<>();
        view.setOnTouchListener((v, e) -> seen.add(e.getActionMasked()));
        // {tool type, action}: finger down, finger up, mouse up, mouse hover exit
        for (int[] c : new int[][] {{1, 0}, {1, 1}, {3, 1}, {3, 10}}) {
            MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
            p.toolType = c[0];
            // Each pass leaves one single-pointer event in pendingEvent for the runnable to
            // deliver.
            view.pendingEvent = MotionEvent.obtain(1, 5, c[1], 1, new MotionEvent.PointerProperties[] {p},
                    new MotionEvent.PointerCoords[] {new MotionEvent.PointerCoords()}, 0, 0, 1, 1, 0, 0, 0, 0);
            new QueueRunnable(0, view).run();
        }
        // Of the four replays only one reaches the listener, and it arrives as ACTION_MOVE.
        assertEquals(List.of(MotionEvent.ACTION_MOVE), seen);
    }
}
