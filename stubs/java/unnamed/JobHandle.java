// Stand-in for kotlinx.coroutines' Job: cancelling it cancels its children and runs its completion handlers once.
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

public class JobHandle {
    public final JobHandle parent;
    public final Dispatcher dispatcher;
    public final List<JobHandle> children = new CopyOnWriteArrayList<>();
    public final List<UnaryFunction> handlers = new CopyOnWriteArrayList<>();
    public volatile Throwable cause;
    public volatile boolean completed;

    public JobHandle(JobHandle parent, Dispatcher dispatcher) {
        this.parent = parent;
        this.dispatcher = dispatcher;
        if (parent != null) {
            parent.children.add(this);
            if (parent.completed) {
                cancel(null);
            }
        }
    }

    public final boolean isActive() {
        return !completed;
    }

    public final void cancel(CancellationException cause) {
        synchronized (this) {
            if (completed) {
                return;
            }
            // Done at once, unlike a kotlinx Job, which stays cancelling until its children
            // finish.
            completed = true;
            this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        }
        for (JobHandle child : children) {
            child.cancel(null);
        }
        for (UnaryFunction handler : handlers) {
            handler.invoke(this.cause);
        }
        handlers.clear();
        if (parent != null) {
            parent.children.remove(this);
        }
    }

    public final void invokeOnCompletion(UnaryFunction handler) {
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
                return;
            }
        }
        // Handlers always get a CancellationException here; kotlinx passes null after a normal
        // completion.
        handler.invoke(cause);
    }

    // Stands in for delay(): runs the rest on the job's dispatcher later, unless the job has ended.
    public final void after(long delayMillis, Runnable rest) {
        dispatcher.dispatchDelayed(delayMillis, () -> {
            if (isActive()) {
                rest.run();
            }
        });
    }
}
