// Stand-in for Kotlin's GeneratorSequence: the first value, then each next from the one before, until null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratedSequence implements Iterable<Object> {
    public final ValueSource first;
    public final UnaryFunction next;
    public final int kind;

    public GeneratedSequence(ValueSource first, UnaryFunction next, int kind) {
        this.first = first;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object current;
            boolean started;

            @Override
            public boolean hasNext() {
                if (!started) {
                    started = true;
                    current = first.value();
                }
                return current != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                // The following value is asked for at once; Kotlin's iterator waits for the next
                // hasNext.
                current = next.invoke(value);
                return value;
            }
        };
    }
}
