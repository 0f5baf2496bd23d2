// Stand-in for AndroidX's ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest parent.
package unnamed;

import android.view.View;

import com.seldarex.sportswizard.R;

public final class LifecycleOwnerTree {
    public static Object find(View view) {
        return lookup(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object lookup(View view, int tagId) {
        for (Object node = view; node instanceof View; node = ((View) node).getParent()) {
            Object owner = ((View) node).getTag(tagId);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
