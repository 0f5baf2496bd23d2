/*
 * Each call reads a fresh RemoteConfig over the same preferences. create builds a DoH client from
 * it, and isAnalyticsEnabled gives true when the key is absent or is not a Boolean.
 */
package unnamed;

import android.content.Context;

public final class PolicyKind {
    public static final PolicyKind DEFAULT_FACTORY = new PolicyKind(0);
    public final int kind;

    public PolicyKind(int kind) {
        this.kind = kind;
    }

    public final DohClient create(Context context) {
        return new DohClient(new RemoteConfig(context));
    }

    public static boolean isAnalyticsEnabled(Context context) {
        return (Boolean) new RemoteConfig(context).get(Boolean.TRUE, "analytics_enabled");
    }
}
