/*
 * Each setter forwards to one OkHttp Request.Builder, which Request's constructor later builds, so
 * every setting must come before that Request is made; header replaces an earlier value of the
 * same name.
 */
package unnamed;

/**
 * OkHttp's Request.Builder under the name the analytics uses.
 */
public final class RequestBuilder {
    public final int kind;
    public final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public final void url(String url) {
        this.builder.url(url);
    }

    public final void method(String method, okhttp3.RequestBody body) {
        this.builder.method(method, body);
    }

    public final void header(String name, String value) {
        this.builder.header(name, value);
    }
}
