/*
 * Wraps one OkHttpClient so that every holder shares the same instance and its settings.
 */
package unnamed;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client that analytics sends with; the DoH client's own.
 */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}
