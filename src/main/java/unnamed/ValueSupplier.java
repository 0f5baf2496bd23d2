/*
 * value ignores kind and reads the default user agent from the target's context, so target must be
 * the analytics object it casts to.
 */
package unnamed;

import android.webkit.WebSettings;

/**
 * Lazily made values. Kind 14 is the WebView's default user agent, which analytics sends.
 */
public final class ValueSupplier implements ValueSource {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object value() {
        return WebSettings.getDefaultUserAgent(((UmamiAnalytics) this.target).context);
    }
}
