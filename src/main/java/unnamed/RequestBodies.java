/*
 * Thin wrapper over OkHttp's RequestBody.create that makes a request body from a string and its
 * media type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static RequestBody create(String content, MediaType mediaType) {
        return RequestBody.create(content, mediaType);
    }
}
