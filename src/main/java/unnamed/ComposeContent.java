package unnamed;

import android.view.ViewGroup;

import com.seldarex.sportswizard.MainActivity;

/**
 * Composable bodies. Kind 4 is the activity's screen: the WebView filling it.
 */
public final class ComposeContent implements SuspendFunction2 {
    public final int kind;
    public final Object target;

    public ComposeContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object hostObject, Object flags) {
        ComposeHost host = (ComposeHost) hostObject;
        MainActivity activity = (MainActivity) this.target;
        WebContainer container = new WebContainer(activity, new VolumeBrightnessTouchListener(activity));
        activity.webContainer = container;
        host.parent.addView(container.webView, new ViewGroup.LayoutParams(-1, -1));
        return UnitResult.INSTANCE;
    }
}
