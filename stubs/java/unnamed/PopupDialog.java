// Stand-in for Compose's dialog wrapper: a Dialog that shows a PopupView.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public final class PopupDialog extends Dialog {
    public final PopupView popupView;

    public PopupDialog(Context context) {
        super(context);
        this.popupView = new PopupView(context);
        setContentView(popupView);
    }
}
