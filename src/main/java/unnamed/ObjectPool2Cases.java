// Library-internal roles moved out of unnamed.ObjectPool2: copies of androidx.core TypefaceCompatApi29 font matching (createTypeface, findBestFont, createFontFamily, styleDistance), media3/Glide media source configurers, an identity offset translator and a Fresco image request factory, which no compiled app code calls (the roles view models only hold an ObjectPool2 constructor parameter; sites ViewModelFactory2 (unreached) and Exceptions.pool); they stay out of the build (README).
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.modules.fresco.ImageCacheControl;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// was: public final class ObjectPool2 implements ItemMetrics2, OffsetTranslator, ImageRequestFactory, MediaSourceConfigurer
final class ObjectPool2Cases {
    /**
     * Builds a typeface from font families. Entry 0 of the list is the primary family and later
     * entries are added as custom fallbacks. Bits of n pick the style. The result is null when the
     * primary family loads no font or when any step throws.
     */
    public static Typeface createTypeface(final Context context, final List<FontSpec[]> list, final int n) {
        final ContentResolver contentResolver = context.getContentResolver();
        try {
            final FontFamily fontFamily = createFontFamily(list.get(0), contentResolver);
            // Without a primary family there is nothing for the fallback builder to start from, so
            // the whole typeface fails.
            if (fontFamily == null) {
                return null;
            }
            final Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(fontFamily);
            for (int i = 1; i < list.size(); ++i) {
                final FontFamily fontFamily2 = createFontFamily(list.get(i), contentResolver);
                // A fallback family that loads no font is skipped, so the typeface is still built.
                if (fontFamily2 != null) {
                    customFallbackBuilder.addCustomFallback(fontFamily2);
                }
            }
            // The style comes from the closest font the primary family actually has, not straight
            // from n. For example, n=3 asks for 700 italic. A family holding only 400 italic
            // (distance 3) and 700 upright (distance 2) yields the 700 upright style.
            return customFallbackBuilder.setStyle(findBestFont(fontFamily, n).getStyle()).build();
        }
        catch (Exception ex) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", (Throwable)ex);
            return null;
        }
    }

    public static Font findBestFont(final FontFamily fontFamily, final int n) {
        // Bit 0 selects weight 700 over 400, and bit 1 selects slant 1 (italic) over 0 (upright).
        final FontStyle fontStyle = new FontStyle((n & 0x1) != 0x0 ? 700 : 400, (n & 0x2) != 0x0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); ++i) {
            final Font font2 = fontFamily.getFont(i);
            final int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            // The comparison is strict, so on a tie the earlier font in the family wins.
            if (styleDistance2 < styleDistance) {
                styleDistance = styleDistance2;
                font = font2;
            }
        }
        return font;
    }

    /**
     * Each spec's uri is opened read-only, and the try-with-resources block closes the descriptor
     * once its Font is built. The result is null when no spec yields a font.
     */
    public static FontFamily createFontFamily(final FontSpec[] array, final ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (final FontSpec fontSpec : array) {
            try (final ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontSpec.uri, "r", null)) {
                if (openFileDescriptor == null) {
                    continue;
                }
                final Font build = new Font.Builder(openFileDescriptor).setWeight(fontSpec.weight).setSlant(fontSpec.italic ? 1 : 0).setTtcIndex(fontSpec.ttcIndex).build();
                // FontFamily.Builder must be constructed with a font, so the first font that loads
                // creates it and later fonts are added to it.
                if (builder == null) {
                    builder = new FontFamily.Builder(build);
                }
                else {
                    builder.addFont(build);
                }
            }
            catch (IOException ex) {
                // An IOException skips only this spec. Other exceptions reach createTypeface's
                // catch.
                Log.w("TypefaceCompatApi29Impl", "Font load failed", (Throwable)ex);
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    /**
     * A slant mismatch costs 2, and each whole 100 of weight difference costs 1. Integer division
     * drops the rest, so 400 against 450 costs 0, and 400 against 700 upright against italic costs
     * 3 + 2 = 5.
     */
    public static int styleDistance(final FontStyle fontStyle, final FontStyle fontStyle2) {
        int n;
        if (fontStyle.getSlant() == fontStyle2.getSlant()) {
            n = 0;
        }
        else {
            n = 2;
        }
        return n + Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100;
    }

    public void configureExtractor(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        // The source object must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        mediaExtractor.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    public void configureRetriever(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    public int toTransformedOffset(final int n) {
        // Both directions return n unchanged, so translating there and back gives the same offset.
        return n;
    }

    public int toOriginalOffset(final int n) {
        return n;
    }

    public BaseImageRequest createImageRequest(final Uri uri, final HashMap hashMap, final ImageRequest.CacheChoice imageRequest$CacheChoice) {
        // This call throws NullPointerException on a null map before any request state is built.
        hashMap.getClass();
        final ImageRequestParams params = ImageRequestParams.forUri(uri);
        params.cacheChoice = imageRequest$CacheChoice;
        final JavaOnlyMap javaOnlyMap = new JavaOnlyMap();
        // Each entry is copied as a string pair, so keys and values must be Strings or the casts
        // throw.
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            javaOnlyMap.putString((String)entry.getKey(), (String)entry.getValue());
        }
        final ImageCacheControl default1 = ImageCacheControl.DEFAULT;
        final ImageCacheModule imageCacheModule = new ImageCacheModule(params);
        imageCacheModule.readableMap = javaOnlyMap;
        imageCacheModule.imageCacheControl = default1;
        // The fence orders the field writes above before any later store that publishes the
        // returned object.
        VarHandle.storeStoreFence();
        return imageCacheModule;
    }
}
