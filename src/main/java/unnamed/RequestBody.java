package unnamed;

public final class RequestBody {
    public static final int FLAGS = 0;
    public final okhttp3.RequestBody body;

    public RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }
}
