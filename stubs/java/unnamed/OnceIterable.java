// Stand-in for Kotlin's Sequence.asIterable over a sequence that may be iterated once.
package unnamed;

import java.util.Iterator;

public final class OnceIterable implements Iterable<Object> {
    public Iterable<Object> source;

    public OnceIterable(Iterable<Object> source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator<Object> iterator() {
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator<Object> iterator = source.iterator();
        source = null;
        return iterator;
    }
}
