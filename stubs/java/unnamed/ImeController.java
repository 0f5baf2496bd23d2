// Stand-in for AndroidX's SoftwareKeyboardControllerCompat: hides the soft keyboard from the view's window.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImeController {
    public final View view;

    public ImeController(View view) {
        this.view = view;
    }

    public void hide() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
