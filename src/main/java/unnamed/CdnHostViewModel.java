package unnamed;

import android.content.Context;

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

    public CdnHostViewModel(Context context, RemoteConfig config, ProbeSource prober, ProbeSource debugLog) {
        this.context = context;
        this.config = config;
        this.prober = prober;
        this.debugLog = debugLog;
    }

    // The probe does network work, so it runs off the main thread.
    public final void load() {
        this.failed.updateState(null, Boolean.FALSE);
        this.loading.updateState(null, Boolean.TRUE);
        Dispatchers.DEFAULT.dispatch(() -> {
            String url = this.prober.probe(this.debugLog);
            this.debugLog.log(url != null ? "Chosen host: " + url : "No host reachable");
            if (url != null) {
                this.hostUrl.updateState(null, url);
            } else {
                this.loading.updateState(null, Boolean.FALSE);
                this.failed.updateState(null, Boolean.TRUE);
            }
        });
    }
}
