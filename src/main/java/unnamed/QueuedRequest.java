/*
 * Wraps one JSON payload waiting in the upload queue.
 */
package unnamed;

import org.json.JSONObject;

public final class QueuedRequest {
    public final JSONObject payload;

    public QueuedRequest(JSONObject payload) {
        this.payload = payload;
    }
}
