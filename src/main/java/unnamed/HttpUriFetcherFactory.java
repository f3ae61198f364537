/*
 * Creates image fetchers only for http and https URIs. Each fetcher gets the URL, the options and
 * the shared lazy call factory and cache.
 */
package unnamed;

import android.net.Uri;

import java.lang.invoke.VarHandle;

import kotlin.Lazy;
import coil.ImageLoader;

public final class HttpUriFetcherFactory implements FetcherFactory {
    public Lazy callFactoryLazy;
    public Lazy cacheLazy;
    @Override
    public final ImageFetcher create(Object obj, OptionsHolder optionsHolder, ImageLoader loader) {
        Uri uri = (Uri) obj;
        // Any other scheme, or a missing one, returns null.
        if (TextUtils2.safeEquals(uri.getScheme(), "http") || TextUtils2.safeEquals(uri.getScheme(), "https")) {
            Object companion = coil.fetch.a.Companion;
            String url = uri.toString();

            coil.fetch.a fetcher = new coil.fetch.a();
            fetcher.a = url;
            fetcher.b_3 = optionsHolder;
            fetcher.c = callFactoryLazy;
            fetcher.d_3 = cacheLazy;
            // The fence orders the field writes before the fetcher is returned and possibly used
            // on another thread.
            VarHandle.storeStoreFence();
            return fetcher;
        }
        return null;
    }
}
