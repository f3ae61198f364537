/*
 * Model loader for media-store Uris, with three variants chosen at construction. Variant 0 accepts
 * every media-store Uri and fetches it with a MediaDataFetcher. Variant 1 handles non-video Uris
 * and any other variant handles video Uris, and both of these build thumbnail fetchers. Requests a
 * variant cannot serve return null. context must be assigned before buildLoadData is called.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.lang.invoke.VarHandle;

public final class UriModelLoader implements ModelLoader {
    public Context context;
    public final int variant;

    public UriModelLoader(int i) {
        this.variant = i;
    }

    @Override
    public final boolean handles(Object obj) {
        int i = this.variant;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                return CardUtils.isMediaStoreUri(uri);
            case 1:
                // Video and non-video Uris are told apart only by the presence of a literal
                // "video" path segment.
                return CardUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                return CardUtils.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, LoadOptions loadOptions) {
        int i = this.variant;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0: {
                UriKey key = new UriKey(uri);
                Object shared = MediaDataFetcher.shared;
                // Each call builds a new fetcher bound to this Uri and to the loader's current
                // context.
                MediaDataFetcher fetcher = new MediaDataFetcher(0);
                fetcher.context = this.context;
                fetcher.uri = uri;
                VarHandle.storeStoreFence();
                return new LoadData(key, fetcher);
            }
            case 1: {
                // Thumbnails are only served for requests no larger than 512x384
                if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
                    // A dimension equal to Integer.MIN_VALUE also yields null. For example,
                    // 400x300 is served, while 400x400 or 600x300 is not.
                    return null;
                }
                UriKey key = new UriKey(uri);
                Context context = this.context;
                Object sharedConfig = UriDataFetcherFactory.sharedConfig;
                ContentResolver contentResolver = context.getContentResolver();
                UriDataFetcherFactory uriDataFetcherFactory = new UriDataFetcherFactory(0);
                uriDataFetcherFactory.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return new LoadData(key, ThumbnailFetcher.build(context, uri, uriDataFetcherFactory));
            }
            default: {
                if (!(width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384)) {
                    return null;
                }
                // Video thumbnails also need the frame option to be present and equal to -1. A
                // missing option or any other frame value returns null.
                Long frame = (Long) loadOptions.get(com.bumptech.glide.load.resource.bitmap.b.d);
                if (frame == null || frame.longValue() != -1L) {
                    return null;
                }
                UriKey key = new UriKey(uri);
                Context context = this.context;
                Object sharedConfig = MultiTypeHolder.sharedConfig;
                ContentResolver contentResolver = context.getContentResolver();
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(1, false);
                multiTypeHolder.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return new LoadData(key, ThumbnailFetcher.build(context, uri, multiTypeHolder));
            }
        }
    }
}
