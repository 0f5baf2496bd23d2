/*
 * Each execute makes a new OkHttp call on the wrapped client, so one HttpCall can run more than
 * once; the caller closes the Response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public final class HttpCall {
    public final HttpClient client;
    public final Request request;

    public HttpCall(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public final Response execute() throws IOException {
        return this.client.client.newCall(this.request.request).execute();
    }
}
