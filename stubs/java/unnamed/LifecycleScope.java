// Stand-in for kotlinx.coroutines' CoroutineScope under another name; CoroutineScope does the work.
package unnamed;

public final class LifecycleScope extends CoroutineScope {
    public LifecycleScope(ActivityLifecycle lifecycle, ScopeContext context) {
        super(lifecycle, context);
    }
}
