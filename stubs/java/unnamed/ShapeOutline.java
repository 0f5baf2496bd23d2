// Stand-in for Compose's Outline (its kinds extend it), merged with kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public abstract class ShapeOutline {
    public static ContextScope createScope(Dispatcher dispatcher) {
        return new ContextScope(null, new ScopeContext(new ScopeJob(null), dispatcher));
    }
}
