/*
 * Tests BatchUploader against a local HTTP server, and TaskExecutor's worker. The uploader reads
 * queued requests from a file, sends them in batches, and puts a failed batch back for resending.
 * The worker runs scheduled tasks in order on the calling thread until one throws.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;

public class QueueRunnableTest {
    @Test
    public void failedBatchIsPutBackAndResent() throws Exception {
        List<String> bodies = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/up", x -> {
            bodies.add(new String(x.getRequestBody().readAllBytes()));
            // The first request fails with 500, and so does any non-POST; the second gets 200 and
            // later ones 204, so both codes count as success.
            boolean fail = bodies.size() == 1 || !"POST".equals(x.getRequestMethod());
            x.sendResponseHeaders(fail ? 500 : bodies.size() == 2 ? 200 : 204, -1);
            x.close();
        });
        server.start();
        File file = File.createTempFile("requests", null);
        // 21 stored requests plus the one enqueued make 22: two batches of 20, the first of them
        // sent twice, then a batch of 2.
        Files.writeString(file.toPath(), "{\"n\":0}\n".repeat(21));
        BatchUploader uploader = new BatchUploader(new RequestQueue(new RequestStorage(file)),
                new RequestEncoder("http://127.0.0.1:" + server.getAddress().getPort() + "/up"), new NetworkConfig(5000), 20);
        uploader.enqueue(new JSONObject().put("n", 1));
        await(uploader);
        assertEquals(3, bodies.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(i < 2 ? 20 : 2, new JSONObject(bodies.get(i)).getJSONArray("requests").length());
        }
        uploader.enqueue(new JSONObject().put("n", 9));
        await(uploader);
        // A lone request is posted as the bare object, not wrapped in a requests array.
        assertEquals("{\"n\":9}", bodies.get(3));
        server.stop(0);
    }

    static void await(BatchUploader u) throws InterruptedException {
        // Polls up to 500 times at 20 ms each, about 10 s in all.
        for (int i = 0; i < 500 && u.running; i++) {
            Thread.sleep(20);
        }
        assertFalse(u.running);
    }

    final List<String> threads = new ArrayList<>();

    Task task(String name, long result) {
        return new Task(name, new TaskOwner("Q")) {
            public long execute() {
                threads.add(Thread.currentThread().getName());
                if (result < 0) {
                    throw new IllegalStateException(name);
                }
                return result;
            }
        };
    }

    @Test
    public void workerRunsTasksUntilOneFails() {
        TaskExecutor executor = new TaskExecutor();
        Task ok = task("ok", 7);
        Task bad = task("bad", -1);
        executor.schedule(ok);
        executor.schedule(bad);
        executor.schedule(task("next", 1));
        String name = Thread.currentThread().getName();
        assertThrows(IllegalStateException.class, () -> new QueueRunnable(2, executor).run());
        // Each task sees the thread renamed to its own name, the old name comes back even after a
        // throw, and next never runs.
        assertEquals(name, Thread.currentThread().getName());
        assertEquals(List.of("ok", "bad"), threads);
        // A successful task records execute's return value as completionTime, while the failed
        // task keeps -1.
        assertEquals(7, ok.completionTime);
        assertTrue(ok.succeeded && !bad.succeeded);
        assertEquals(-1, bad.completionTime);
    }
}
