/*
 * Posts page-view and event records as JSON to an endpoint read from remote config. trackPageView
 * checks the analytics policy and launches a PageViewTask on a background coroutine scope.
 * sendEvent builds the payload and executes the HTTP POST synchronously on the calling thread. The
 * User-Agent header value is computed on first use and then reused.
 */
package unnamed;

import android.content.Context;

import java.net.URI;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class UmamiAnalytics {
    public final Context context;
    public final HttpClient httpClient;
    public final RemoteConfig preferences;
    public final CoroutineScope scope;
    public final Lazy userAgent;

    public UmamiAnalytics(Context context, HttpClient httpClient, RemoteConfig preferences) {
        this.context = context;
        this.httpClient = httpClient;
        this.preferences = preferences;
        // Tasks launched by trackPageView run on the default dispatcher.
        this.scope = CoroutineBuilders.scopeFor(Dispatchers.DEFAULT);
        ValueSupplier supplier = new ValueSupplier(14, this);
        this.userAgent = new Lazy(supplier);
    }

    // The website id and endpoint come from remote config, with built-in defaults.
    public final void sendEvent(String url, String title, String eventName, JSONObject data) {
        RemoteConfig config = this.preferences;
        String path = "/";
        try {
            try {
                String uriPath = new URI(url).getPath();
                if (uriPath != null && uriPath.length() != 0) {
                    path = uriPath;
                }
            } catch (Exception e) {
                // If the URL cannot be parsed, the raw string is used, prefixed with / unless
                // Strings.startsWith reports it already begins with one, so page one becomes /page
                // one.
                path = !Strings.startsWith(url, false, "/") ? "/".concat(url) : url;
            }

            JSONObject payloadObj = new JSONObject();
            payloadObj.put("website", (String) config.get("YOUR_UMAMI_WEBSITE_ID", "umami_website_id"));

            String host = "analytics.example";
            // The hostname field is the endpoint's host, falling back to the default when the
            // endpoint fails to parse or has no host.
            try {
                String endpoint = (String) config.get(
                        "https://analytics.example/api/send", "umami_endpoint");
                String endpointHost = new URI(endpoint).getHost();
                if (endpointHost != null) {
                    host = endpointHost;
                }
            } catch (Exception e) {
                // Use default
            }
            payloadObj.put("hostname", host);
            payloadObj.put("url", path);
            payloadObj.put("title", title);
            // name and data are added only when given, so a plain page view sends neither.
            if (eventName != null) {
                payloadObj.put("name", eventName);
            }
            if (data != null) {
                payloadObj.put("data", data);
            }

            JSONObject jsonObj = new JSONObject();
            jsonObj.put("type", "event");
            jsonObj.put("payload", payloadObj);

            MediaType mediaType = Requests.mediaType("application/json; charset=utf-8");
            String jsonBody = jsonObj.toString();
            RequestBody requestBody = RequestBodies.create(jsonBody, mediaType);

            RequestBuilder builder = new RequestBuilder(3);
            String endpointUrl = (String) config.get(
                    "https://analytics.example/api/send", "umami_endpoint");
            builder.url(endpointUrl);
            builder.method("POST", requestBody);
            String ua = (String) this.userAgent.getValue();
            builder.header("User-Agent", ua);
            Request request = new Request(builder);
            HttpClient client = this.httpClient;
            HttpCall call = new HttpCall(client, request);
            // execute blocks until the response arrives, and the response is closed unread. Any
            // exception raised here or earlier is swallowed, so it never reaches the caller.
            call.execute().close();
        } catch (Exception e2) {
            // Ignore analytics errors
        }
    }

    public final void trackPageView(String url, String title) {
        if (!PolicyKind.isAnalyticsEnabled(this.context)) {
            return;
        }
        // A null URL is reported as the root path.
        String targetUrl = url == null ? "/" : url;
        PageViewTask task = new PageViewTask(this, targetUrl, title, null, 0);
        CoroutineBuilders.launch(this.scope, null, task, 3);
    }
}
