// Stand-in for kotlinx.coroutines' asStateFlow(): a view that reads and watches the flow it wraps.
package unnamed;

public final class ReadOnlyFlow extends MutableFlow {
    public ReadOnlyFlow(MutableFlow source) {
        // Unlike asStateFlow, it can still update.
        super(source.box, source.watchers);
    }
}
