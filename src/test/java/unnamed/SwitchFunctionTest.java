/*
 * Tests SwitchFunction, which runs a different small body for each int kind on the target it
 * holds. The kinds cover container text, flag setting, journal errors, font lookup, value
 * forwarding, recomposer shutdown, read tracking and disposal. Each test builds one target and
 * checks a kind's return value or side effect.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

public class SwitchFunctionTest {
    @Test
    public void containerShowsAsPlaceholder() {
        BaseCollection c = new BaseCollection();
        BaseMap m = new BaseMap();
        // Kinds 0 and 1 print the container itself as a placeholder instead of recursing into it.
        assertEquals("(this Collection)", new SwitchFunction(0, c).invoke(c));
        assertEquals("7", new SwitchFunction(0, c).invoke(7));
        assertEquals("(this Map)=v", new SwitchFunction(1, m).invoke(Map.entry(m, "v")));
        assertEquals("k=(this Map)", new SwitchFunction(1, m).invoke(Map.entry("k", m)));
    }

    @Test
    public void flagOrFailure() {
        FlagRef ref = new FlagRef();
        int failures = Errors.failures;
        // The first call sets the flag and returns false; the second finds it set, returns null
        // and counts one failure.
        assertEquals(false, new SwitchFunction(3, ref).invoke(new TreeNode()));
        assertTrue(ref.flag);
        assertEquals(failures, Errors.failures);
        assertNull(new SwitchFunction(3, ref).invoke(new TreeNode()));
        assertEquals(failures + 1, Errors.failures);
    }

    @Test
    public void ioErrorMarksJournal() {
        CacheJournal journal = new CacheJournal();
        new SwitchFunction(4, journal).invoke(new java.io.IOException());
        assertTrue(journal.hasErrors);
    }

    @Test
    public void fontResolvedWithoutFamily() {
        FontResolver resolver = r -> {
            ValueRef v = new ValueRef();
            v.value = r.family + "/" + r.synthesis + "/" + r.cacheKey;
            return v;
        };
        // The family is dropped before resolving, while synthesis and the cache key pass through.
        assertEquals("null/2/key", new SwitchFunction(5, resolver).invoke(new FontRequest("serif", null, 1, 2, "key")));
    }

    @Test
    public void valuesReachTheirTargets() {
        List<Object> seen = new ArrayList<>();
        assertEquals("v3", new SwitchFunction(7, (IntLookup) i -> "v" + i).invoke(3));
        // The completion target gets null, not the argument.
        new SwitchFunction((CompletionTarget) seen::add, null).invoke("ignored");
        new SwitchFunction(9, (ValueReceiver) seen::add).invoke("r");
        // Kind 11 ignores its argument and returns the source's value.
        assertEquals("s", new SwitchFunction(11, (ValueSource) () -> "s").invoke("any"));
        FlaggedValue flagged = new FlaggedValue();
        new SwitchFunction(12, (ValueCollector) seen::add).invoke(flagged);
        // Kind 12 leaves flags at 4 and passes the value on to the collector.
        assertEquals(4, flagged.flags);
        assertEquals(Arrays.asList(null, "r", flagged), seen);
    }

    @Test
    public void recomposerShutsDown() {
        Throwable cause = new Error();
        RecomposeHost idle = new RecomposeHost();
        new SwitchFunction(10, idle).invoke(cause);
        // With no runner job, shutdown goes straight to ShutDown and keeps the cause inside
        // closeCause.
        assertSame(HostPhase.ShutDown, idle.phaseFlow.getValue());
        assertSame(cause, idle.closeCause.getCause());

        RecomposeHost host = new RecomposeHost();
        JobHandle job = host.runnerJob = new JobHandle(null, null);
        host.pendingContinuation = "pending";
        List<Object> phases = new ArrayList<>();
        host.phaseFlow.watchers.add(phases::add);
        new SwitchFunction(10, host).invoke(cause);
        // With a runner job, shutdown passes through ShuttingDown, cancels the job with the cause
        // wrapped, and clears the pending continuation.
        assertEquals(List.of(HostPhase.ShuttingDown, HostPhase.ShutDown), phases);
        assertSame(cause, job.cause.getCause());
        assertNull(host.pendingContinuation);
    }

    @Test
    public void readIndexedUnderScope() {
        ReadObserver observer = new ReadObserver();
        ScopeMap map = observer.currentScopeMap = new ScopeMap();
        map.currentScope = "scope";
        map.currentToken = 9;
        new SwitchFunction(13, observer).invoke("a");
        new SwitchFunction(13, observer).invoke("b");
        // Both reads are indexed under the current scope with its token, 9.
        assertEquals(Map.of("scope", Map.of("a", 9, "b", 9)), map.valueIndex);
    }

    @Test
    public void disposeClosesSource() {
        boolean[] closed = {false};
        ((ContentLambda) new SwitchFunction(14, (ContentSource) () -> closed[0] = true).invoke(EffectScope.INSTANCE)).dispose();
        assertTrue(closed[0]);
    }
}
