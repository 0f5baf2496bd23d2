// Stand-in for Compose's Canvas over an android.graphics.Canvas; CanvasWrapper is its AndroidCanvas name.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public Canvas canvas;

    public final void save() {
        canvas.save();
    }

    public final void restore() {
        canvas.restore();
    }
}
