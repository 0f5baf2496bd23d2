// Stand-in backend for runs and tests: one HTTP server on a free loopback port that serves the config document, DNS-over-HTTPS answers, the reachable host's page and the update APK, and records analytics posts.
package unnamed;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class Backend {
    public static final String LIVE = "live.sportswizard.test";
    public static final String BLOCKED = "blocked.sportswizard.test";
    public static final byte[] APK = "not a real apk".getBytes(StandardCharsets.UTF_8);
    public final HttpServer server;
    public final int port;
    // Keys of the config document; tests change them.
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    public final List<String> posts = new CopyOnWriteArrayList<>();
    // While false the live host is down too.
    public volatile boolean liveUp = true;

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        port = server.getAddress().getPort();
        config.put("cdn_hosts", base(BLOCKED) + "," + base(LIVE));
        config.put("umami_endpoint", base("stats.sportswizard.test") + "api/send");
        config.put("umami_website_id", "site-1");
        server.createContext("/", this::handle);
        server.start();
    }

    public String base(String host) {
        return "http://" + host + ":" + port + "/";
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port + path;
    }

    // Points the app's settings at this server, with no shared objects left from an earlier run.
    public void configure(Context context) {
        new RemoteConfig(context).prefs.edit().putString("config_url", url("/config.json")).putString("doh_url", url("/dns-query")).commit();
        AppGlobals.remoteConfig = null;
        AppGlobals.probeSource = null;
        AppGlobals.debugLog = null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
        if (path.equals("/dns-query")) {
            String query = exchange.getRequestURI().getRawQuery();
            // Only the GET form is read, taking the first dns query parameter as base64url.
            // DNS-over-HTTPS also allows POST with the message as the body, and this server
            // doesn't parse that form.
            byte[] question = Base64.getUrlDecoder().decode(query.substring(query.indexOf("dns=") + 4).split("&")[0]);
            reply(exchange, 200, "application/dns-message", dnsAnswer(question));
        } else if (path.equals("/config.json")) {
            reply(exchange, 200, "application/json", new JSONObject(config).toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/update.apk")) {
            reply(exchange, 200, "application/vnd.android.package-archive", APK);
        } else if (path.equals("/api/send")) {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + "\nUser-Agent: " + exchange.getRequestHeaders().getFirst("User-Agent"));
            reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else if (host.equals(LIVE) && liveUp) {
            reply(exchange, 200, "text/html", "<html><head><title>Live</title></head><body>Live</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
        }
    }

    // DNS wire format: the question echoed; A 127.0.0.1 for a name that is up, NXDOMAIN for the blocked one, no answers for the rest.
    private byte[] dnsAnswer(byte[] question) {
        ByteBuffer in = ByteBuffer.wrap(question);
        StringBuilder name = new StringBuilder();
        int at = 12;
        for (int length = question[at]; length > 0; at += length + 1, length = question[at]) {
            name.append(name.length() > 0 ? "." : "").append(new String(question, at + 1, length, StandardCharsets.US_ASCII));
        }
        // The reply copies only the header and the question, and its additional count is always
        // zero. Any EDNS OPT record after the question is dropped, so the reply carries no EDNS
        // data even when the query asks for it.
        int questionEnd = at + 5;
        int type = in.getShort(at + 1);
        boolean up = !name.toString().equals(BLOCKED) && (liveUp || !name.toString().equals(LIVE));
        boolean answer = up && type == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(question, 0, 2);
        out.write(0x81);
        out.write(up ? 0x80 : 0x83);
        out.write(question, 4, 2);
        out.writeBytes(new byte[] {0, (byte) (answer ? 1 : 0), 0, 0, 0, 0});
        out.write(question, 12, questionEnd - 12);
        if (answer) {
            out.writeBytes(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
