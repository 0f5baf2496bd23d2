/*
 * An immutable carrier for one upload: the target URL, the JSON body and how many queued requests
 * went into that body.
 */
package unnamed;

import org.json.JSONObject;

public final class BatchRequest {
    public final String url;
    public final JSONObject body;
    // How many queued requests the body carries.
    public final int count;

    public BatchRequest(String url, JSONObject body, int count) {
        this.url = url;
        this.body = body;
        this.count = count;
    }
}
