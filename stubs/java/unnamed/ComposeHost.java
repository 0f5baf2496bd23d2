// Stand-in for Compose's Composer: builds real Android views into a ViewGroup, once; its job ends with the host view or the activity, and with it the effects and watchers.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ComposeHost extends Scope {
    public final ViewGroup parent;

    public ComposeHost(ViewGroup parent, ActivityLifecycle lifecycle, JobHandle job) {
        super(lifecycle, new ScopeContext(job, Dispatchers.MAIN.immediate));
        this.parent = parent;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    // A host for a nested group: same job, so it ends with this one.
    public ComposeHost into(ViewGroup group) {
        return new ComposeHost(group, null, context.job);
    }

    // Nothing is built twice here, so only a changed or forced group is built.
    public boolean shouldRender(int force, boolean changed) {
        return changed || force != 0;
    }

    /**
     * Empty here; Compose's skipToGroupEnd moves past the group's kept slots.
     */
    public void skipGroup() {}

    public void add(View view) {
        parent.addView(view);
    }

    // A DisposableEffect: the result is disposed when the host's job ends.
    public void effect(UnaryFunction effect) {
        ContentLambda result = (ContentLambda) effect.invoke(EffectScope.INSTANCE);
        context.job.invokeOnCompletion(cause -> {
            result.dispose();
            return null;
        });
    }

    // The views hear the flow's value now and each change, on the main thread.
    public void watch(MutableFlow flow, UnaryFunction onValue) {
        flow.watch(context.job, value -> {
            context.dispatcher.dispatch(() -> onValue.invoke(value));
            return null;
        });
    }

    public void dispose() {
        context.job.cancel(null);
    }
}
