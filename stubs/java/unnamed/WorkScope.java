// Stand-in for kotlinx.coroutines' CoroutineScope under another name; CoroutineScope does the work.
package unnamed;

public class WorkScope extends CoroutineScope {
    public WorkScope(ActivityLifecycle lifecycle, ScopeContext context) {
        super(lifecycle, context);
    }
}
