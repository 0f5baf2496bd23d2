// Stand-in for a holder of one pending runnable that a teardown runs.
package unnamed;

public final class Holder {
    public final Runnable runnable;

    public Holder(Runnable runnable) {
        this.runnable = runnable;
    }
}
