// Stand-in for Compose's Path() factory and its invalid-geometry error.
package unnamed;

import android.graphics.Path;

public final class PathFactory {
    public static PathWrapper create() {
        return new PathWrapper(new Path());
    }

    public static void reportInvalid(String message) {
        throw new IllegalStateException(message);
    }
}
