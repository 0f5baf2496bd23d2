/*
 * Pairs the base URL fixed at construction with one queued request's payload, giving a
 * BatchRequest that counts a single entry.
 */
package unnamed;

public final class RequestEncoder {
    public static final String TAG = "RequestEncoder";
    public final String baseUrl;

    public RequestEncoder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // A single request is sent as its own payload.
    public BatchRequest encode(QueuedRequest request) {
        return new BatchRequest(baseUrl, request.payload, 1);
    }
}
