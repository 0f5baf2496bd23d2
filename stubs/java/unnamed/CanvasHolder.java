// Stand-in for Compose's EmptyCanvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder {
    public static final Canvas emptyCanvas = new Canvas();
}
