// Stand-in for Compose's translation-response handler: each response replaces the entry of its view id.
package unnamed;

import android.util.LongSparseArray;

public final class ViewStateUpdater {
    public static void apply(ViewState state, LongSparseArray responses) {
        for (int i = 0; i < responses.size(); i++) {
            state.entries.put(responses.keyAt(i), responses.valueAt(i));
        }
    }
}
