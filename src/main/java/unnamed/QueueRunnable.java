/*
 * Runs one of three jobs chosen by kind. Kind 0 replays a TouchView's pending motion event as a
 * move or hover move, unless that event ends the gesture. Kind 1 drives a BatchUploader: it waits
 * with backoff, drains the request queue, groups the requests into JSON batches, posts each batch
 * over HttpURLConnection and puts unsent requests back at the head of the queue before looping.
 * Any other kind drains a TaskExecutor, running its tasks one after another under their own thread
 * names and reporting each outcome back under the executor's lock.
 */
package unnamed;

import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QueueRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public QueueRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void runBatchLoop() {
        BatchUploader uploader = (BatchUploader) this.target;
        List<BatchRequest> encodedRequests;
        // Backoff starts at zero on each start. The loop shares running, backoffCount,
        // requestQueue and lock with the uploader.
        uploader.backoffCount = 0;
        while (true) {
            BatchRequest request;
            String tag = BatchUploader.TAG;
            if (uploader.running) {
                try {
                    // The wait is baseDelayMillis, plus backoffCount times that base capped at
                    // five times the base, once backoffCount exceeds 1. With a base of 1000 ms and
                    // backoffCount 3, the wait is 1000 + 3000 = 4000 ms. A release of wakeup ends
                    // the wait early, and a timeout simply moves on.
                    long delay = uploader.baseDelayMillis;
                    if (uploader.backoffCount > 1) {
                        delay += Math.min(uploader.backoffCount * uploader.baseDelayMillis, 5 * uploader.baseDelayMillis);
                    }
                    uploader.wakeup.tryAcquire(delay, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogFactory.logger(tag).logInterrupt();
                }
                // Requests are sent only when the queue reports ready for the current
                // shouldContinue value; otherwise the pass goes straight to the exit check.
                if (uploader.requestQueue.isReady(uploader.shouldContinue())) {
                    ArrayList<QueuedRequest> requests = new ArrayList<>();
                    // Every drained request stays in this local list until it is either counted as
                    // sent or put back.
                    uploader.requestQueue.queue.drainTo(requests);
                    LogFactory.logger(tag).logDebug();
                    RequestEncoder requestEncoder = uploader.encoder;
                    if (requests.isEmpty()) {
                        encodedRequests = Collections.emptyList();
                    } else if (requests.size() == 1) {
                        request = requestEncoder.encode(requests.get(0));
                        if (request == null) {
                            encodedRequests = Collections.emptyList();
                        } else {
                            encodedRequests = Collections.singletonList(request);
                        }
                    } else {
                        // Requests are grouped into batches of at most 20.
                        int nextIndex = 0;
                        // For example, 45 requests give ceil(45/20) = 3 batches of 20, 20 and 5. A
                        // one-element batch is encoded singly. Larger batches wrap each payload in
                        // a "requests" array posted to baseUrl.
                        int totalBatches = (int) Math.ceil((requests.size() * 1.0d) / 20);
                        ArrayList<BatchRequest> encoded = new ArrayList<>(totalBatches);
                        while (nextIndex < requests.size()) {
                            List<QueuedRequest> requestList = requests.subList(nextIndex, Math.min(20 + nextIndex, requests.size()));
                            if (requestList.size() == 1) {
                                request = requestEncoder.encode(requestList.get(0));
                            } else if (requestList.isEmpty()) {
                                request = null;
                            } else {
                                try {
                                    JSONObject batchPayload = new JSONObject();
                                    JSONArray batchRequests = new JSONArray();
                                    for (QueuedRequest item : requestList) {
                                        batchRequests.put(item.payload);
                                    }
                                    batchPayload.put("requests", batchRequests);
                                    request = new BatchRequest(requestEncoder.baseUrl, batchPayload, requestList.size());
                                } catch (JSONException e) {
                                    LogFactory.logger(RequestEncoder.TAG).logJsonError();
                                    request = null;
                                }
                            }
                            if (request != null) {
                                encoded.add(request);
                            }
                            nextIndex += 20;
                        }
                        encodedRequests = encoded;
                    }
                    int successCount = 0;
                    Iterator<BatchRequest> iterator = encodedRequests.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            BatchRequest batchRequest = iterator.next();
                            // delivered starts true; a status other than 200 or 204 clears it, and
                            // so does any exception.
                            boolean delivered = true;
                            NetworkConfig networkConfig = uploader.config;
                            String configTag = NetworkConfig.LOG_TAG;
                            HttpURLConnection httpURLConnection = null;
                            try {
                                String url = batchRequest.url;
                                JSONObject jsonObject = batchRequest.body;
                                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                                LogFactory.logger(configTag).logTrace();
                                LogFactory.logger(configTag).logTrace();
                                // The same timeoutMillis, narrowed to int, serves as both the
                                // connect and the read timeout.
                                httpURLConnection.setConnectTimeout((int) networkConfig.timeoutMillis);
                                httpURLConnection.setReadTimeout((int) networkConfig.timeoutMillis);
                                // Only a request with a body writes UTF-8 JSON output; a null body
                                // leaves output disabled.
                                if (jsonObject != null) {
                                    httpURLConnection.setDoOutput(true);
                                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                                    httpURLConnection.setRequestProperty("charset", "utf-8");
                                    String output = jsonObject.toString();
                                    BufferedWriter bufferedWriter = null;
                                    try {
                                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8"));
                                        bufferedWriter.write(output);
                                    } finally {
                                        if (bufferedWriter != null) {
                                            try {
                                                bufferedWriter.close();
                                            } catch (IOException e) {
                                                LogFactory.logger(configTag).logIoError();
                                            }
                                        }
                                    }
                                } else {
                                    httpURLConnection.setDoOutput(false);
                                }
                                int responseCode = httpURLConnection.getResponseCode();
                                LogFactory.logger(configTag).logTrace();
                                if (responseCode != HttpURLConnection.HTTP_NO_CONTENT && responseCode != HttpURLConnection.HTTP_OK) {
                                    delivered = false;
                                }
                                if (!delivered) {
                                    // On failure the error stream is read line by line into
                                    // errorResponse and closed before the response is logged.
                                    StringBuilder errorResponse = new StringBuilder();
                                    BufferedReader bufferedReader = null;
                                    try {
                                        bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                                        while (true) {
                                            String responseLine = bufferedReader.readLine();
                                            if (responseLine == null) {
                                                break;
                                            }
                                            errorResponse.append(responseLine);
                                        }
                                    } finally {
                                        if (bufferedReader != null) {
                                            try {
                                                bufferedReader.close();
                                            } catch (IOException e) {
                                                LogFactory.logger(configTag).logIoError();
                                            }
                                        }
                                    }
                                    LogFactory.logger(configTag).logResponse();
                                } else {
                                    // On success the response stream is closed without being read.
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e) {
                                            LogFactory.logger(configTag).logIoError();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogFactory.logger(configTag).logFailure();
                                delivered = false;
                            } finally {
                                // The connection is disconnected on every path, including after an
                                // exception.
                                if (httpURLConnection != null) {
                                    httpURLConnection.disconnect();
                                }
                            }
                            // A failed send stops the remaining batches of this pass and raises
                            // backoffCount, which lengthens the next wait. A success resets
                            // backoffCount and adds the batch's request count to successCount.
                            if (!delivered) {
                                LogFactory.logger(tag).logDebug();
                                uploader.backoffCount++;
                                break;
                            }
                            successCount += batchRequest.count;
                            uploader.backoffCount = 0;
                            // Sending also stops early when shouldContinue turns false, and the
                            // batches not yet sent are requeued below.
                            if (!uploader.shouldContinue()) {
                                LogFactory.logger(tag).logDebug();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    LogFactory.logger(tag).logDebug();
                    // The first successCount drained requests are taken as sent. Each offerFirst
                    // puts its item ahead of the one before, so the unsent ones go back last first
                    // and keep their drained order at the head of the queue.
                    if (successCount < requests.size()) {
                        LogFactory.logger(tag).logDebug();
                        RequestQueue remaining = uploader.requestQueue;
                        // For example, with 45 drained requests and only the first batch of 20
                        // sent, successCount is 20. Indexes 44 down to 20 are then pushed to the
                        // front, which leaves request 20 first in the queue.
                        for (int i = requests.size() - 1; i >= successCount; i--) {
                            remaining.queue.offerFirst(requests.get(i));
                        }
                        // The readiness check is repeated after the refill, and its result is not
                        // used.
                        uploader.requestQueue.isReady(uploader.shouldContinue());
                    }
                }
                // Under the uploader lock, the loop continues unless the in-memory queue is empty
                // and its storage holds no entries, or baseDelayMillis is negative. When it stops,
                // running is cleared inside that same lock.
                synchronized (uploader.lock) {
                    RequestQueue pending = uploader.requestQueue;
                    boolean drained = false;
                    if (pending.queue.isEmpty()) {
                        RequestStorage storage = pending.storage;
                        synchronized (storage) {
                            // load runs at most once per storage. loaded is set only after load
                            // returns, and both steps happen under the storage's monitor.
                            if (!storage.loaded) {
                                storage.load();
                                storage.loaded = true;
                            }
                            drained = storage.entries.isEmpty();
                        }
                    }
                    // Keep looping while work remains and the delay is not negative.
                    if (!drained && uploader.baseDelayMillis >= 0) {
                        continue;
                    }
                    uploader.running = false;
                }
                return;
            } else {
                // When running is already false, the loop exits without touching the queue.
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TouchView touchView = (TouchView) this.target;
                // Kind 0 first removes any pending post of this runnable from the view, then
                // replays the stored event.
                touchView.removeCallbacks(this);
                MotionEvent event = touchView.pendingEvent;
                if (event != null) {
                    // Only the first pointer's tool type is checked. For a mouse, hover exit and
                    // up end the replay; for any other tool only up does.
                    boolean isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int action = event.getActionMasked();
                    if (isMouse) {
                        if (action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_UP) {
                            return;
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        return;
                    }
                    // Hover enter and hover move are replayed as hover move; everything else is
                    // replayed as move.
                    int eventType = (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) ? MotionEvent.ACTION_HOVER_MOVE : MotionEvent.ACTION_MOVE;
                    touchView.dispatchTouch(event, eventType, touchView.lastPointer, false);
                    return;
                }
                return;
            case 1:
                runBatchLoop();
                return;
            default:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                Task task;
                synchronized (taskExecutor) {
                    // runCount is raised and the first task is taken in one step under the
                    // executor's monitor.
                    taskExecutor.runCount++;
                    task = taskExecutor.nextTask();
                }
                if (task == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                // The thread's name is saved here so it can be restored when the loop ends, on
                // success or on failure.
                String oldThreadName = currentThread.getName();
                while (true) {
                    try {
                        String newThreadName = task.name;
                        currentThread.setName(newThreadName);
                        Logger taskLogger = taskExecutor.logger;
                        TaskOwner taskQueue = task.queue;
                        // Timing and the start and finish log lines happen only when FINE is
                        // loggable; otherwise startNanos stays -1 and is never read.
                        boolean loggable = taskLogger.isLoggable(Level.FINE);
                        long startNanos;
                        if (loggable) {
                            startNanos = System.nanoTime();
                            TaskLogger.log(taskLogger, task, taskQueue, "starting");
                        } else {
                            startNanos = -1;
                        }
                        long completionTime;
                        try {
                            // The value execute returns is what complete later receives as
                            // completionTime.
                            completionTime = task.execute();
                        } catch (Throwable runResult) {
                            if (loggable) {
                                TaskLogger.log(taskLogger, task, taskQueue, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                            }
                            // A failed run is logged with its duration and then rethrown to the
                            // outer handler.
                            throw runResult;
                        }
                        if (loggable) {
                            TaskLogger.log(taskLogger, task, taskQueue, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                        }
                        synchronized (taskExecutor) {
                            // Completion is recorded and the next task is fetched in one locked
                            // step. A null next task restores the thread name and ends the loop.
                            taskExecutor.complete(task, completionTime, true);
                            task = taskExecutor.nextTask();
                        }
                        if (task == null) {
                            currentThread.setName(oldThreadName);
                            return;
                        }
                    } catch (Throwable failure) {
                        try {
                            synchronized (taskExecutor) {
                                // On failure the task is reported complete with -1 and false. An
                                // InterruptedException re-sets the thread's interrupt flag and
                                // returns; any other throwable is rethrown. In both cases the
                                // finally block restores the thread name first.
                                taskExecutor.complete(task, -1L, false);
                            }
                            if (!(failure instanceof InterruptedException)) {
                                throw failure;
                            }
                            Thread.currentThread().interrupt();
                        } finally {
                            currentThread.setName(oldThreadName);
                        }
                        return;
                    }
                }
        }
    }
}
