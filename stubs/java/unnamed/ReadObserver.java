// Stand-in for Compose runtime's SnapshotStateObserver.
package unnamed;

public final class ReadObserver {
    public final Object lock = new Object();
    public ScopeMap currentScopeMap;
}
