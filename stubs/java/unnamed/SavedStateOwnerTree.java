// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import com.seldarex.sportswizard.R;

public final class SavedStateOwnerTree {
    public static Object find(View view) {
        return LifecycleOwnerTree.lookup(view, R.id.view_tree_saved_state_registry_owner);
    }
}
