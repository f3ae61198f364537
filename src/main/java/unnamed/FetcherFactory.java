/*
 * The kind fixed at construction decides which input type create accepts and which fetcher it
 * builds for that input: a Uri, Bitmap, ByteBuffer, Drawable or File. The three Uri kinds return a
 * fetcher only when the uri passes their check, and null otherwise. Kinds 1, 2, 4 and 5 always
 * return an object. Each object has its fields stored and then a store-store fence before it is
 * returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import coil.ImageLoader;

public final class FetcherFactory implements Fetcher {
    public final int kind;

    public FetcherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final FetchResult create(Object input, OptionsHolder options, ImageLoader imageLoader) {
        int i = this.kind;
        FetchResult fetchResult = null;

        // The input is cast to the type the kind expects, so a mismatched input throws
        // ClassCastException; for example, kind 1 requires a Bitmap.
        switch (i) {
            case 0: {
                Uri uri = (Uri) input;
                // Only a uri that ImageUtils2.isAndroidAsset accepts gets a UriFetcher(0); any
                // other uri leaves fetchResult null.
                if (ImageUtils2.isAndroidAsset(uri)) {
                    UriFetcher fetcher = new UriFetcher(0);
                    fetchResult = fetcher;
                    fetcher.uri = uri;
                    fetcher.options = options;
                    // The fence keeps the uri and options stores from being reordered after any
                    // store that later publishes the fetcher reference.
                    VarHandle.storeStoreFence();
                }

                return fetchResult;
            }
            case 1: {
                Bitmap result = (Bitmap) input;
                ImageResultMapper imageResultMapper = new ImageResultMapper(0);
                imageResultMapper.data = result;
                imageResultMapper.options = options;
                VarHandle.storeStoreFence();
                return imageResultMapper;
            }
            case 2: {
                ByteBuffer invoke = (ByteBuffer) input;

                ImageResultMapper imageResultMapper = new ImageResultMapper(1);
                imageResultMapper.data = invoke;
                imageResultMapper.options = options;
                VarHandle.storeStoreFence();
                return imageResultMapper;
            }
            case 3: {
                Uri data = (Uri) input;
                // Only the scheme is compared: with kind 3, a uri with scheme "content" yields
                // UriFetcher(1), while one with scheme "file" returns null.
                if (TextUtils2.safeEquals(data.getScheme(), "content")) {
                    UriFetcher fetcher = new UriFetcher(1);
                    fetchResult = fetcher;
                    fetcher.uri = data;
                    fetcher.options = options;
                    VarHandle.storeStoreFence();
                }
                return fetchResult;
            }
            case 4: {
                Drawable drawable = (Drawable) input;
                ImageResultMapper imageResultMapper = new ImageResultMapper(2);

                imageResultMapper.data = drawable;
                imageResultMapper.options = options;
                VarHandle.storeStoreFence();
                return imageResultMapper;
            }
            case 5: {
                File data = (File) input;
                // FileFetcher is given only the file; options are not stored for this kind.
                FileFetcher fileFetcher = new FileFetcher();
                fileFetcher.file = data;
                VarHandle.storeStoreFence();
                return fileFetcher;
            }
            // Every kind outside 0 to 5, such as 6 or -1, lands here and expects a Uri with scheme
            // "android.resource"; any other scheme returns null.
            default: {
                Uri invoke = (Uri) input;
                if (TextUtils2.safeEquals(invoke.getScheme(), "android.resource")) {
                    ResourceUriFetcher fetcher = new ResourceUriFetcher();
                    fetchResult = fetcher;
                    fetcher.uri = invoke;
                    fetcher.options = options;
                    VarHandle.storeStoreFence();
                }
                return fetchResult;
            }
        }
    }
}
