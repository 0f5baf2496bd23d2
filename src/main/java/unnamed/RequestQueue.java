/*
 * Moves requests saved by RequestStorage into the upload deque on every readiness check. The
 * storage's monitor guards both the one-time load and the transfer, so concurrent checks never
 * queue an entry twice.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONObject;

public final class RequestQueue {
    public final LinkedBlockingDeque<QueuedRequest> queue = new LinkedBlockingDeque<>();
    public final RequestStorage storage;

    public RequestQueue(RequestStorage storage) {
        this.storage = storage;
    }

    // Stored requests (loaded once) join the queue and leave the file; ready when the uploader
    // may go on and something waits.
    public boolean isReady(boolean canSend) {
        synchronized (storage) {
            if (!storage.loaded) {
                storage.load();
                storage.loaded = true;
            }
            if (!storage.entries.isEmpty()) {
                for (JSONObject entry : storage.entries) {
                    queue.offer(new QueuedRequest(entry));
                }
                storage.entries.clear();
                storage.file.delete();
            }
        }
        // Stored entries move even when canSend is false; only the answer depends on it.
        return canSend && !queue.isEmpty();
    }
}
