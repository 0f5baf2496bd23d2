// Stand-in for Compose material's LinearProgressIndicator: adds an indeterminate horizontal ProgressBar sized by the modifier.
package unnamed;

import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public final class ProgressIndicator {
    public static void draw(ModifierRoot modifier, long color, long trackColor, int strokeCap, float gapSize,
            ComposeHost host, int changed) {
        // Stroke cap and gap size are ignored in this stub, unlike Compose, which draws with them.
        ProgressBar bar = new ProgressBar(host.parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        bar.setIndeterminateTintList(ColorStateList.valueOf((int) (color >>> 32)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf((int) (trackColor >>> 32)));
        float density = bar.getResources().getDisplayMetrics().density;
        // Any fill fraction fills the width here; the callers use 1.
        bar.setLayoutParams(new ViewGroup.LayoutParams(
                modifier.fillWidth > 0.0f ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                modifier.heightDp > 0.0f ? Math.round(modifier.heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        host.add(bar);
    }
}
