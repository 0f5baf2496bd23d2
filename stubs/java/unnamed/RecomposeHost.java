// Stand-in for Compose runtime's Recomposer: its phase, runner job and close cause, kept under one lock.
package unnamed;

public final class RecomposeHost {
    public final Object stateLock = new Object();
    public final MutableFlow phaseFlow = new MutableFlow(HostPhase.Inactive);
    public JobHandle runnerJob;
    public Object pendingContinuation;
    public Throwable closeCause;
}
