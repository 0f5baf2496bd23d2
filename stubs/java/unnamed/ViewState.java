// Stand-in for Compose's per-view translation state: the entries by virtual view id.
package unnamed;

import android.util.LongSparseArray;

public final class ViewState {
    public final LongSparseArray<Object> entries = new LongSparseArray<>();
}
