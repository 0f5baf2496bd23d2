// Stand-in for kotlinx.coroutines' CoroutineScope under another name; CoroutineScope does the work.
package unnamed;

public final class ContextScope extends WorkScope {
    public ContextScope(ActivityLifecycle lifecycle, ScopeContext context) {
        super(lifecycle, context);
    }
}
