/*
 * Runs one of four teardown routines on a stored target, chosen by an integer kind fixed at
 * construction.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CleanupTask implements Action {
    public final int kind;
    public final Object target;

    public CleanupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects how the target is torn down.
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 just runs the Holder's runnable.
            case 0:
                {
                    ((Holder) target).runnable.run();
                    return;
                }
            case 1:
                {
                    // Kind 1 dismisses the dialog, then fires the popup view's overlay callback at
                    // most once by clearing it afterwards, and requests a new layout pass.
                    PopupDialog dialog = (PopupDialog) target;
                    dialog.dismiss();

                    PopupView popupView = dialog.popupView;
                    Callback callback = popupView.overlayCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    popupView.overlayCallback = null;
                    popupView.requestLayout();
                    return;
                }
            // Kind 2 stops the Worker.
            case 2:
                ((Worker) target).stop();
                return;
            // Any kind other than 0, 1 or 2 treats the target as a WebHolder, and a null webView
            // is skipped.
            default:
                {
                    WebView view = ((WebHolder) target).webView;
                    if (view != null) {
                        view.stopLoading();
                        // Fresh default clients replace the current ones before destroy, so the
                        // old clients get no further callbacks from this view.
                        view.setWebViewClient(new WebViewClient());
                        view.setWebChromeClient(new WebChromeClient());
                        view.destroy();
                    }
                    return;
                }
        }
    }
}
