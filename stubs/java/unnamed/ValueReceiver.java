// Stand-in for a Kotlin (T) -> Unit consumer.
package unnamed;

public interface ValueReceiver {
    void receive(Object value);
}
