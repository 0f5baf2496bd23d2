// Stand-in for Compose runtime's Recomposer.State.
package unnamed;

public enum HostPhase {
    ShutDown,
    ShuttingDown,
    Inactive
}
