/*
 * Drains callbacks queued on a FrameScheduler, acting both as a Choreographer frame callback and
 * as a Handler runnable. Whichever fires flushes the scheduler, and both read and reset its
 * scheduled flag under its lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler owner;

    public FrameDispatcher(FrameScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame has arrived, so the pending handler run is cancelled.
        this.owner.handler.removeCallbacks(this);
        this.owner.flush();
        FrameScheduler scheduler = this.owner;
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (scheduler.lock) {
            if (!scheduler.scheduled) {
                return;
            }
            scheduler.scheduled = false;
            // Swapping the two lists sends callbacks registered while this batch runs into the
            // other list. The batch then runs outside the lock and is cleared afterwards for
            // reuse.
            callbacks = scheduler.callbacks;
            scheduler.callbacks = scheduler.pending;
            scheduler.pending = callbacks;
        }
        int count = callbacks.size();
        for (int i = 0; i < count; i++) {
            callbacks.get(i).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }

    @Override
    public final void run() {
        this.owner.flush();
        FrameScheduler scheduler = this.owner;
        synchronized (scheduler.lock) {
            // While callbacks are still queued, the frame callback stays registered to deliver
            // them; otherwise it is withdrawn.
            if (!scheduler.callbacks.isEmpty()) {
                return;
            }
            scheduler.choreographer.removeFrameCallback(this);
            scheduler.scheduled = false;
        }
    }
}
