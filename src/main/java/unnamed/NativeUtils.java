/*
 * Converts image cache keys to lists of strings. A multi-key gives one digest per contained key,
 * in order, and any other key gives one entry. Each digest is the SHA-1 of the key's URI string in
 * UTF-8, encoded as URL-safe Base64 without padding or line breaks.
 */
package unnamed;

import android.os.Trace;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.soloader.SoLoader;
import com.melronix.messenger.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwner;
import com.facebook.cache.common.CacheKey;

public abstract class NativeUtils {

    public static final ArrayList toStringList(CacheKey cacheKey) {
        try {
            // Keeps the checked catch clause below valid.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (cacheKey instanceof com.facebook.cache.common.MultiCacheKey) {
                java.util.List cacheKeys = ((com.facebook.cache.common.MultiCacheKey) cacheKey).getCacheKeys();
                // Capacity matches the key count so the list never grows, and the order follows
                // getCacheKeys.
                ArrayList collection = new ArrayList<>(cacheKeys.size());
                int size = cacheKeys.size();
                for (int i = 0; i < size; i++) {
                    Object keyType = cacheKeys.get(i);
                    collection.add(sha1Base64((CacheKey) keyType));
                }
                return collection;
            } else {
                ArrayList collection = new ArrayList<>(1);
                // A key flagged as a debugging resource id keeps its raw URI string, and every
                // other single key is hashed.
                collection.add(cacheKey.isResourceIdForDebugging() ? cacheKey.getUriString() : sha1Base64(cacheKey));
                return collection;
            }
        } catch (UnsupportedEncodingException e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    public static String sha1Base64(CacheKey cacheKey) {
        String key = cacheKey.getUriString();
        Charset charset = Charset.forName("UTF-8");

        byte[] bytes = key.getBytes(charset);
        try {
            // A missing SHA-1 provider is passed to ExceptionHandler and null is returned, which
            // toStringList then stores as a list entry.
            MessageDigest digest = MessageDigest.getInstance("SHA-1");

            digest.update(bytes, 0, bytes.length);

            // The 20-byte SHA-1 output encodes to 27 characters: 18 bytes give 24 characters and
            // the final 2 bytes give 3 more, with no padding.
            String digestBase64 = android.util.Base64.encodeToString(digest.digest(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            return digestBase64;
        } catch (NoSuchAlgorithmException e) {
            ExceptionHandler.handle(e);
            return null;
        }

    }


    // Loads the MapBuffer native library only once.
    public static volatile boolean initialized = false;
}
