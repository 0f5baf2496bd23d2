// Stand-in for kotlinx.coroutines' CoroutineScope under another name; CoroutineScope does the work.
package unnamed;

public class Scope extends CoroutineScope {
    public Scope(ActivityLifecycle lifecycle, ScopeContext context) {
        super(lifecycle, context);
    }
}
