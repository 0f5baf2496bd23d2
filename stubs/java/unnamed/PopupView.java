// Stand-in for Compose's popup layout view: the callback runs once when its overlay goes away.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class PopupView extends FrameLayout {
    public Callback overlayCallback;

    public PopupView(Context context) {
        super(context);
    }
}
