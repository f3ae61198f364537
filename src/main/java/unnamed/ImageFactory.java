package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

import java.util.HashMap;

/**
 * Builds an image request for a uri with extra headers and a cache choice (SharedFlagPolicy).
 */
public interface ImageFactory {
    Object createImageRequest(Uri uri, HashMap headers, ImageRequest.CacheChoice cacheChoice);
}
