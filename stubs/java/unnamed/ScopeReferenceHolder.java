// Stand-in for AndroidX's Lifecycle.internalScopeRef: the lifecycle's one coroutine scope, published once.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeReferenceHolder {
    public final AtomicReference<Object> scopeRef = new AtomicReference<>();
}
