/*
 * Drives host selection for the screen: load clears the error flag, shows loading and, on a
 * background dispatcher, asks the prober for a reachable host, logs the outcome and checks for an
 * update. A host that is found goes into hostUrl; when none is found, loading goes off and failed
 * goes on. The views watch these flows.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The screen's state: the host being probed or chosen, page loading, and picture-in-picture.
 */
public final class CdnHostViewModel {
    public final Context context;
    public final RemoteConfig config;
    public final ProbeSource prober;
    public final ProbeSource debugLog;
    public final ObservableState pipModeState = new ObservableState(Boolean.FALSE);
    // The chosen base URL, null until one answers.
    public final MutableFlow hostUrl = new MutableFlow(null);
    public final MutableFlow loading = new MutableFlow(Boolean.TRUE);
    public final MutableFlow failed = new MutableFlow(Boolean.FALSE);
    // An offered update, null while there is none.
    public final MutableFlow updateInfo = new MutableFlow(null);
    public final UmamiAnalytics analytics;

    public CdnHostViewModel(Context context, RemoteConfig config, ProbeSource prober, ProbeSource debugLog) {
        this.context = context;
        this.config = config;
        this.prober = prober;
        this.debugLog = debugLog;
        // Built from the prober's DoH client, so analytics requests resolve names the same way the
        // probe does.
        this.analytics = new UmamiAnalytics(context, prober.doh.httpClient, config);
    }

    // The probe does network work, so it runs off the main thread.
    public final void load() {
        // Reset before the probe, so a Retry after a failure hides the error panel and shows
        // loading again.
        this.failed.updateState(null, Boolean.FALSE);
        this.loading.updateState(null, Boolean.TRUE);
        Dispatchers.DEFAULT.dispatch(() -> {
            String url = this.prober.probe(this.debugLog);
            this.debugLog.log(url != null ? "Chosen host: " + url : "No host reachable");
            // Runs after probe, which has just refreshed the stored config, so the update keys it
            // reads are current even when no host answered.
            readUpdate();
            if (url != null) {
                // loading is not cleared on this path.
                this.hostUrl.updateState(null, url);
            } else {
                this.loading.updateState(null, Boolean.FALSE);
                this.failed.updateState(null, Boolean.TRUE);
            }
        });
    }

    // A version code above the installed one makes an offer.
    public final void readUpdate() {
        // The default of 0 means there is no offer unless the config supplies a higher code; a
        // value stored as another type also falls back to 0.
        int versionCode = (Integer) this.config.get(0, "update_version_code");
        try {
            if (versionCode > this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).getLongVersionCode()) {
                this.updateInfo.updateState(null, new UpdateInfo(versionCode, (String) this.config.get("", "update_version_name"),
                        (String) this.config.get("", "update_apk_url"), (String) this.config.get("", "update_release_notes")));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is queried; if it is not found, the checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
