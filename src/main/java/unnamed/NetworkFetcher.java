/*
 * Image fetcher that builds an OkHttp GET request for an image URI and hands it to the inherited
 * fetchWithRequest. It records the start time on the fetch state first. It sends the request's own
 * headers when the request carries them.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class NetworkFetcher extends BaseNetworkFetcher {
    public ExecutorService executor;

    public NetworkFetcher(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    @Override
    public final void fetch(FetchState fetchState, CallbackWrapper callback) {
        // The cast assumes every FetchState passed to this fetcher is a NetworkFetchState.
        this.fetchNetwork((NetworkFetchState) fetchState, callback);
    }

    @Override
    public final void fetchNetwork(NetworkFetchState fetchState, CallbackWrapper callback) {
        fetchState.startTime = SystemClock.elapsedRealtime();
        ChainLink link = fetchState.link;
        Uri uri = link.request.uri;
        // Fails fast with a NullPointerException if the request has no URI.
        uri.getClass();
        Map map = kotlin.collections.MapsKt.emptyMap();
        ImageRequest imageRequest = link.request;
        if (imageRequest instanceof HeadersImageRequest) {
            Map headerMap = ((HeadersImageRequest) imageRequest).headers;
            // Headers come from a HeadersImageRequest when its map is non-null; every other case
            // sends none.
            map = headerMap == null ? kotlin.collections.MapsKt.emptyMap() : headerMap;
        }
        // The no-store cache control asks that the response not be stored in OkHttp's HTTP cache.
        Request okRequest = new Request.Builder().cacheControl(new CacheControl.Builder().noStore().build()).url(uri.toString()).headers(Headers.of(map)).get().build();
        okRequest.getClass();
        fetchWithRequest(fetchState, callback, okRequest);
    }
}
