/*
 * Feeds JSON payloads to a background send loop: enqueue puts each payload on the shared request
 * queue and starts at most one QueueRunnable thread, with lock and the running flag deciding
 * whether one is needed. shouldContinue reads the flag without taking the lock.
 */
package unnamed;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public final class BatchUploader {
    public static final String TAG = "BatchUploader";
    public final Object lock = new Object();
    // The wait between send rounds; a release ends it early.
    public final Semaphore wakeup = new Semaphore(0);
    public final RequestQueue requestQueue;
    public final RequestEncoder encoder;
    public final NetworkConfig config;
    public final long baseDelayMillis;
    /**
     * Volatile so that shouldContinue on the loop thread sees a change made under lock on another
     * thread.
     */
    public volatile boolean running;
    public int backoffCount;

    public BatchUploader(RequestQueue requestQueue, RequestEncoder encoder, NetworkConfig config, long baseDelayMillis) {
        this.requestQueue = requestQueue;
        this.encoder = encoder;
        this.config = config;
        this.baseDelayMillis = baseDelayMillis;
    }

    public boolean shouldContinue() {
        return running;
    }

    // Queues the request and starts the send loop on its own thread unless one runs; the loop
    // clears running under the same lock once nothing is left.
    public void enqueue(JSONObject payload) {
        requestQueue.queue.offer(new QueuedRequest(payload));
        synchronized (lock) {
            // A caller that finds a loop live only adds to the queue; the check and the set happen
            // in one synchronized block, so two callers can't both start a thread.
            if (running) {
                return;
            }
            running = true;
        }
        new Thread(new QueueRunnable(1, this), TAG).start();
    }
}
