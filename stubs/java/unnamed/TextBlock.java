// Stand-in for Compose material's Text: adds a TextView with the text, colour and weight; the other slots are not used here.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextBlock {
    public static void render(String text, ModifierRoot modifier, long color, long fontSize, FontWeightValue weight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, ComposeHost host, int changed, int changed1, int defaults) {
        TextView view = new TextView(host.parent.getContext());
        view.setText(text);
        // 0 is Compose's unspecified colour: the view keeps its own.
        if (color != 0L) {
            view.setTextColor((int) (color >>> 32));
        }
        // Weights of 600 and up all show bold here; Compose keeps the exact weight.
        if (weight != null && weight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        host.add(view);
    }
}
