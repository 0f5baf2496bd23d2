/*
 * Tests FrameScheduler's ordering: when a frame fires, dispatched tasks run before frame
 * callbacks, and each callback runs only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameDispatcherTest {
    @Test
    public void frameRunsTasksThenCallbacksOnce() {
        FrameScheduler s = new FrameScheduler();
        List<String> log = new ArrayList<>();
        s.postFrameCallback(t -> log.add("frame"));
        s.dispatch(() -> log.add("task"));
        // Driving the frame by hand runs the task ahead of the callback that was posted before it.
        s.dispatcher.doFrame(0);
        // The Choreographer's frame runs only the new callback.
        s.postFrameCallback(t -> log.add("frame2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Dispatched after both frames, this task reaches the main looper on its own.
        s.dispatch(() -> log.add("task2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("task", "frame", "frame2", "task2"), log);
        // No callback waited when the handler ran, so the frame callback was dropped.
        assertFalse(s.scheduled);
    }
}
