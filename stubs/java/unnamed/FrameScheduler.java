// Stand-in for Compose's AndroidUiDispatcher: runs tasks and frame callbacks on the main thread; FrameDispatcher does the frames.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class FrameScheduler {
    public final Choreographer choreographer = Choreographer.getInstance();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final FrameDispatcher dispatcher = new FrameDispatcher(this);
    public ArrayList<Choreographer.FrameCallback> callbacks = new ArrayList<>();
    public ArrayList<Choreographer.FrameCallback> pending = new ArrayList<>();
    // scheduled: the dispatcher waits for a frame; posted: it waits on the handler for queued tasks.
    public boolean scheduled;
    public boolean posted;

    // Must be made on the main thread: the Choreographer is the calling thread's.
    public FrameScheduler() {}

    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
            scheduleFrame();
        }
    }

    // A task runs on the next handler turn or frame, whichever comes first.
    public void dispatch(Runnable task) {
        synchronized (lock) {
            tasks.add(task);
            if (!posted) {
                posted = true;
                handler.post(dispatcher);
                scheduleFrame();
            }
        }
    }

    private void scheduleFrame() {
        if (!scheduled) {
            scheduled = true;
            choreographer.postFrameCallback(dispatcher);
        }
    }

    // Runs the queued tasks, including those they queue, outside the lock.
    public void flush() {
        while (true) {
            Runnable task;
            synchronized (lock) {
                task = tasks.poll();
                if (task == null) {
                    posted = false;
                    return;
                }
            }
            task.run();
        }
    }
}
