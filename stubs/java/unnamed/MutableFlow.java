// Stand-in for kotlinx.coroutines' MutableStateFlow and Compose's MutableState: a value whose watchers hear each change.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class MutableFlow {
    public final AtomicReference<Object> box;
    public final List<UnaryFunction> watchers;

    public MutableFlow(Object initial) {
        this(new AtomicReference<>(initial), new CopyOnWriteArrayList<>());
    }

    public MutableFlow(AtomicReference<Object> box, List<UnaryFunction> watchers) {
        this.box = box;
        this.watchers = watchers;
    }

    public final Object getValue() {
        return box.get();
    }

    // A null expected value sets unconditionally; watchers hear only a real change.
    public final boolean updateState(Object expected, Object value) {
        Object old = box.get();
        if (expected != null && !expected.equals(old) || !box.compareAndSet(old, value)) {
            return false;
        }
        if (!Values.equalTo(old, value)) {
            // Watchers run here on the setting thread, in order, unlike StateFlow, which resumes
            // each collector in its own coroutine.
            for (UnaryFunction watcher : watchers) {
                watcher.invoke(value);
            }
        }
        return true;
    }

    // Stands in for collect: the watcher hears the value now and each change until the job ends.
    public final void watch(JobHandle job, UnaryFunction watcher) {
        watchers.add(watcher);
        job.invokeOnCompletion(cause -> watchers.remove(watcher));
        watcher.invoke(getValue());
    }
}
