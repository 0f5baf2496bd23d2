// Stand-in for Compose's ComposeView: a FrameLayout whose content is built once into real views and disposed when it leaves the window.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public ComposeHost host;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Ignored here; ComposeView composes under the parent it is given.
     */
    public void setParentCompositionContext(Object parent) {}

    public void setContent(SuspendFunction2 content) {
        if (host != null) {
            host.dispose();
            removeAllViews();
        }
        ActivityLifecycle lifecycle = getContext() instanceof ResultOwner ? ((ResultOwner) getContext()).getLifecycle() : null;
        host = new ComposeHost(this, lifecycle, new ScopeJob(null));
        content.invoke(host, 1);
    }

    // The content fills all it is offered, as fillMaxSize content does in a ComposeView.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (host != null) {
            host.dispose();
        }
    }
}
