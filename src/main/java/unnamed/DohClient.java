/*
 * Builds two OkHttp clients. The bootstrap one has a 10 s connect and 15 s read timeout, resolves
 * names normally and carries the DoH queries. The derived one shares its settings but resolves
 * through DoH. get runs a blocking GET on the derived client, and the caller closes the Response.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * An HTTP client whose host names resolve over DNS-over-HTTPS, so a blocking resolver can't hide
 * the site.
 */
public final class DohClient {
    public static final String DEFAULT_DOH_URL = "https://cloudflare-dns.com/dns-query";
    public final OkHttpClient client;
    public final HttpClient httpClient;

    public DohClient(RemoteConfig config) {
        OkHttpClient bootstrap = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        DnsOverHttps dns = new DnsOverHttps.Builder()
                .client(bootstrap)
                .url(HttpUrl.get((String) config.get(DEFAULT_DOH_URL, "doh_url")))
                .build();
        this.client = bootstrap.newBuilder().dns(dns).build();
        this.httpClient = new HttpClient(this.client);
    }

    public final Response get(String url) throws IOException {
        return this.client.newCall(new Request.Builder().url(url).build()).execute();
    }
}
