// Stand-in for the job that launch returns; JobHandle does the work.
package unnamed;

public final class ActiveJob extends JobHandle {
    public ActiveJob(JobHandle parent, Dispatcher dispatcher) {
        super(parent, dispatcher);
    }
}
