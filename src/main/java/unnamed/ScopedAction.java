/*
 * Two-argument suspend lambda that forwards its captured settings, the scope argument and a
 * looked-up flag value to Requests.runAction.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedAction extends SuspendLambdaBase implements SuspendFunction2 {
    public final boolean enabled;
    public final State state;
    public final Source source;
    public final Settings settings;
    public final String label;
    public final Listener callback;

    public ScopedAction(boolean enabled, State state, Source source, Settings settings, String label, Listener callback, int arity) {
        // The superclass receives arity 2, matching the two arguments of invoke.
        super(2);
        this.enabled = enabled;
        this.state = state;
        this.source = source;
        this.settings = settings;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        Scope scopeParam = (Scope) scope;
        ((Number) input).intValue();
        // Flags are looked up through Codes.lookup on each invocation, not at construction.
        int flags = Codes.lookup(200065);
        Requests.runAction(this.enabled, this.state, this.source, this.settings, this.label,
                this.callback, scopeParam, flags);
        // Unit is returned because the lambda yields no value of its own.
        return Unit.INSTANCE;
    }
}
