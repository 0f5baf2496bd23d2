// Stand-in for kotlinx.coroutines' Job() as a scope's root; JobHandle does the work.
package unnamed;

public final class ScopeJob extends JobHandle {
    public ScopeJob(JobHandle parent) {
        super(parent, null);
    }
}
