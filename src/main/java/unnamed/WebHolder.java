/*
 * Builds one WebView per holder and wires its callbacks to the activity: the view model's loading
 * state and analytics, the fullscreen controller, the permission launcher and the gesture
 * listener. A location prompt that needs a permission is parked in pendingOrigin and pendingPrompt
 * until the activity calls answerLocationPrompt with the user's result.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seldarex.sportswizard.MainActivity;

/**
 * The screen's WebView with its clients: page loads drive the loading bar and analytics,
 * full-screen video goes to the FullscreenController, location prompts to the permission request,
 * downloads to the app that opens them, and swipes to the gesture listener.
 */
public class WebHolder {
    public final MainActivity activity;
    public final WebView webView;
    public String pendingOrigin;
    public GeolocationPermissions.Callback pendingPrompt;

    public WebHolder(MainActivity activity, View.OnTouchListener gestures) {
        this.activity = activity;
        this.webView = new WebView(activity);
        WebSettings settings = this.webView.getSettings();
        // JavaScript and DOM storage are enabled so page scripts and web storage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                activity.viewModel.loading.updateState(null, Boolean.TRUE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Loading is cleared before the page view is tracked, using the URL and whatever
                // title the page has at that moment.
                activity.viewModel.loading.updateState(null, Boolean.FALSE);
                activity.viewModel.analytics.trackPageView(url, view.getTitle());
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

            // Without a location permission the prompt waits for the user's answer to the request.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Either permission is enough. The grant is not retained, so the page's next
                    // prompt asks again.
                    callback.invoke(origin, true, false);
                    return;
                }
                // Only one prompt is held at a time; a new one replaces the stored origin and
                // callback.
                pendingOrigin = origin;
                pendingPrompt = callback;
                activity.activityResultLauncher.launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        });
        // Only the URL is passed on, and a page download then shows up as an ACTION_VIEW intent
        // for that URL.
        this.webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> new SwitchFunction(15, this.webView).invoke(url));
        this.webView.setOnTouchListener(gestures);
    }

    public final void answerLocationPrompt(boolean granted) {
        if (this.pendingPrompt != null) {
            // Clearing after the call answers each parked prompt once; when nothing is parked, the
            // result is ignored.
            this.pendingPrompt.invoke(this.pendingOrigin, granted, false);
            this.pendingPrompt = null;
        }
    }
}
