package unnamed;

public final class RequestBody {
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
