package unnamed;

public final class RequestBodies {
    public static RequestBody create(String content, MediaType mediaType) {
        return new RequestBody(okhttp3.RequestBody.create(content, mediaType.type));
    }
}
