// Stand-in for Kotlin's lazy(): the value is made once, on first read.
package unnamed;

public final class Lazy {
    public ValueSource initializer;
    public Object value;

    public Lazy(ValueSource initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.value();
            initializer = null;
        }
        return value;
    }
}
