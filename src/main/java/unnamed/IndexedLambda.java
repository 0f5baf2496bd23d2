/*
 * invoke switches on kind. Kinds 2 and 3 fill a path through DrawingScope.drawPathDefault, with
 * extra as the brush. Kind 10 records why a RecomposeHost closed and moves its phase to ShutDown.
 * Any other kind throws.
 */
package unnamed;

/**
 * Small lambdas merged by kind: 2 fills a border path with its brush, 3 fills a generic outline
 * with its brush, 10 is a recomposer's runner-job completion handler that ends its shutdown.
 */
public final class IndexedLambda implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2:
            case 3:
                // Kind 3 takes the path from a GenericOutline, while kind 2's target already is
                // the path.
                PathWrapper path = this.kind == 3 ? ((GenericOutline) this.target).path : (PathWrapper) this.target;
                DrawingScope.drawPathDefault((DrawingScope) arg, path, (FillBrush) this.extra, null, 60);
                return UnitResult.INSTANCE;
            case 10:
                RecomposeHost host = (RecomposeHost) this.target;
                // The cause and the phase change together under stateLock, so a reader holding the
                // lock never sees ShutDown without its cause.
                synchronized (host.stateLock) {
                    // The runner job's cause (the chained cancellation when shutdown ended it), else
                    // the effect job's.
                    host.closeCause = arg != null ? (Throwable) arg : (Throwable) this.extra;
                    host.phaseFlow.updateState(null, HostPhase.ShutDown);
                }
                return UnitResult.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
