// Stand-in for kotlinx.coroutines' CoroutineContext.plus.
package unnamed;

public final class CoroutineContexts {
    public static ScopeContext plus(JobHandle job, Dispatcher dispatcher) {
        return new ScopeContext(job, dispatcher);
    }
}
