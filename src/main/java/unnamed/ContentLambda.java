/*
 * dispose chooses its teardown by kind; every other kind does nothing.
 */
package unnamed;

/**
 * What a DisposableEffect gives back; dispose runs when the effect leaves the screen. Kind 3 tears
 * down a web container.
 */
public final class ContentLambda {
    public final int kind;
    public final Object target;

    public ContentLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        switch (this.kind) {
            case 2:
                ((ContentSource) this.target).close();
                return;
            case 3:
                // Kind 3 runs a CleanupTask of the same kind on the target, directly on the
                // calling thread.
                new CleanupTask(3, this.target).run();
                return;
            default:
                return;
        }
    }
}
