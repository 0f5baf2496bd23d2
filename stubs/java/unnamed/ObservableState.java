// Stand-in for Compose's MutableState under another name; MutableFlow does the work.
package unnamed;

public final class ObservableState extends MutableFlow {
    public ObservableState(Object initial) {
        super(initial);
    }
}
