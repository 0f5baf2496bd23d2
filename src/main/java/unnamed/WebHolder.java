package unnamed;

import android.webkit.WebView;

/**
 * Holds the screen's WebView; WebContainer builds it.
 */
public class WebHolder {
    public WebView webView;
}
