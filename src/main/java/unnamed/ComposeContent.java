/*
 * Builds the main screen from Android views inside a ComposeHost, whatever the kind. It adds the
 * WebView container with swipe gestures, a loading bar, an error panel whose button retries the
 * load, and a centred volume and brightness overlay. Watchers then load the chosen URL and offer
 * updates. It ends by calling load, so every watcher is in place before the view model first
 * publishes.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldarex.sportswizard.MainActivity;

/**
 * Composable bodies. Kind 4 is the activity's screen: the WebView filling it, the loading bar, the
 * error panel with Retry, the swipe overlay and the update dialogs.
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
        CdnHostViewModel viewModel = activity.viewModel;
        Context context = host.parent.getContext();
        // One listener is shared: the container takes it for touches, and its settingsStore feeds
        // the overlay below.
        VolumeBrightnessTouchListener gestures = new VolumeBrightnessTouchListener(activity);
        WebContainer container = new WebContainer(activity, gestures);
        // Kind 6 is applied to the new container before its WebView is added to the host.
        new SwitchFunction(6, activity).invoke(container);
        // Torn down when the screen goes: the default kind's ContentLambda cleans the WebView up.
        host.effect(new SwitchFunction(16, container));
        // Added first, so it draws beneath the loading bar, the error panel and the overlay added
        // after it.
        host.add(container.webView);

        FrameLayout loadingBar = new FrameLayout(context);
        host.add(loadingBar);
        new DialogFunction(3).invoke(BoxContentScope.INSTANCE, host.into(loadingBar), 1);
        host.watch(viewModel.loading, loading -> show(loadingBar, loading));

        LinearLayout errorPanel = new LinearLayout(context);
        errorPanel.setGravity(Gravity.CENTER);
        // Colors keep ARGB in the high 32 bits, so shifting down gives the Android int colour.
        errorPanel.setBackgroundColor((int) (Colors.baseColor >>> 32));
        host.add(errorPanel);
        // Retry calls load again, which resets failed and loading before probing.
        button(host, errorPanel, 2, view -> viewModel.load());
        host.watch(viewModel.failed, failed -> show(errorPanel, failed));

        TextView overlay = new TextView(context);
        overlay.setTextSize(24.0f);
        overlay.setBackgroundColor((int) (Colors.dividerColor >>> 32));
        // Added straight to the parent rather than through host.add, at wrap-content size (-2) and
        // centred.
        host.parent.addView(overlay, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        host.watch(gestures.settingsStore, value -> {
            GestureOverlayState state = (GestureOverlayState) value;
            // Shows, for example, "VOLUME 40%": the enum name, then the percent.
            overlay.setText(state.kind + " " + state.percent + "%");
            return show(overlay, state.visible);
        });

        host.watch(viewModel.hostUrl, url -> {
            // hostUrl starts null, so nothing loads until a probe succeeds; each later non-null
            // URL is loaded again.
            if (url != null) {
                container.webView.loadUrl((String) url);
            }
            return null;
        });
        UpdateFlow updates = new UpdateFlow(activity, host);
        host.watch(viewModel.updateInfo, info -> {
            if (info != null) {
                updates.offer((UpdateInfo) info);
            }
            return null;
        });
        viewModel.load();
        return UnitResult.INSTANCE;
    }

    /**
     * Anything other than Boolean.TRUE, null included, hides the view; it returns null so that it
     * fits the watcher callbacks.
     */
    static Object show(View view, Object visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        return null;
    }

    // A button whose content is a DialogFunction kind.
    static void button(ComposeHost host, ViewGroup parent, int content, View.OnClickListener onClick) {
        LinearLayout button = new LinearLayout(parent.getContext());
        button.setGravity(Gravity.CENTER);
        button.setPadding(32, 16, 32, 16);
        button.setBackgroundColor((int) (Colors.dividerColor >>> 32));
        button.setOnClickListener(onClick);
        new DialogFunction(content).invoke(RowContentScope.INSTANCE, host.into(button), 1);
        parent.addView(button);
    }
}
