/*
 * Holds fields for three roles, and each constructor fills only its own subset: the prober uses
 * context, doh and config; the launcher uses registry, key and contract; the log keeps lines.
 * Fields of the other roles stay null, so probe must be called only on a prober and launch only on
 * a launcher.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Three kinds in one class: the host prober (kind 0), the permission launcher (kind 1) and the
 * debug log (kind 17).
 */
public final class ProbeSource {
    public static final String DEFAULT_CONFIG_URL = "https://config.sportswizard.example/config.json";
    public final int kind;
    public Context context;
    public DohClient doh;
    public RemoteConfig config;
    public ResultRegistry registry;
    public String key;
    public ResultContract contract;
    /**
     * Copy-on-write, so appends from the probe's background thread and reads on other threads need
     * no lock.
     */
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public ProbeSource(Context context, DohClient doh, RemoteConfig config) {
        this.kind = 0;
        this.context = context;
        this.doh = doh;
        this.config = config;
    }

    public ProbeSource(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public ProbeSource(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Refreshes the config document (a failure keeps the stored values), then gives the first base
     * URL of cdn_hosts that answers 2xx, or null. Each host tried goes to the log.
     */
    public final String probe(ProbeSource log) {
        // try-with-resources closes the response on every path, which releases its connection.
        try (Response response = this.doh.get((String) this.config.get(DEFAULT_CONFIG_URL, "config_url"))) {
            if (response.isSuccessful()) {
                // Stored before the host list is read below, so a new cdn_hosts value takes effect
                // in the same probe.
                this.config.putAll(new JSONObject(response.body().string()));
            } else {
                log.log("Config fetch failed: HTTP " + response.code());
            }
        } catch (Exception e) {
            log.log("Config fetch failed: " + e);
        }
        // An empty setting gives one empty entry, which is skipped, so the result is null; for "a,
        // ,b" the trimmed entries a and b are tried in that order.
        for (String host : ((String) this.config.get("", "cdn_hosts")).split(",")) {
            host = host.trim();
            if (host.isEmpty()) {
                continue;
            }
            boolean answers;
            try (Response response = this.doh.get(host)) {
                answers = response.isSuccessful();
            } catch (Exception e) {
                answers = false;
            }
            log.log("Tried " + host + ": " + (answers ? "reachable" : "unreachable"));
            if (answers) {
                return host;
            }
        }
        return null;
    }

    public final void log(String line) {
        this.lines.add(line);
        Log.i("SportsWizard", line);
    }

    public final void launch(Object input) {
        this.registry.launch(this.key, this.contract, input);
    }
}
