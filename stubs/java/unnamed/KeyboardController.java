// Stand-in for AndroidX's keyboard controller of WindowInsetsControllerCompat.
package unnamed;

import android.view.View;

public final class KeyboardController {
    public final ImeController imeController;

    public KeyboardController(View view) {
        this.imeController = new ImeController(view);
    }
}
