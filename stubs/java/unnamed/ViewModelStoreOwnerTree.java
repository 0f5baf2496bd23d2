// Stand-in for AndroidX's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import com.seldarex.sportswizard.R;

public final class ViewModelStoreOwnerTree {
    public static Object find(View view) {
        return LifecycleOwnerTree.lookup(view, R.id.view_tree_view_model_store_owner);
    }
}
