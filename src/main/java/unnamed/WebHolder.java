package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldarex.sportswizard.MainActivity;

/**
 * The screen's WebView with its clients: page loads drive the loading bar, full-screen video goes
 * to the FullscreenController, and swipes go to the gesture listener.
 */
public class WebHolder {
    public final MainActivity activity;
    public final WebView webView;

    public WebHolder(MainActivity activity, View.OnTouchListener gestures) {
        this.activity = activity;
        this.webView = new WebView(activity);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                activity.viewModel.loading.updateState(null, Boolean.TRUE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                activity.viewModel.loading.updateState(null, Boolean.FALSE);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                activity.fullscreenController.show(view, callback);
            }

            @Override
            public void onHideCustomView() {
                activity.fullscreenController.hide();
            }
        });
        this.webView.setOnTouchListener(gestures);
    }

    public final void answerLocationPrompt(boolean granted) {
    }
}
