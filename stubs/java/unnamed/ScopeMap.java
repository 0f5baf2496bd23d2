// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap: the scope being observed and its reads.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScopeMap {
    public Object currentScope;
    public int currentToken;
    public ReadSet currentReads;
    public final Map<Object, ReadSet> valueIndex = new HashMap<>();

    public void recordRead(Object value, int token, Object scope, ReadSet reads) {
        // valueIndex stays unchanged here, unlike Compose's.
        reads.put(value, token);
    }
}
