/*
 * Holds every setting of one image load request: data, target, listener, cache keys and policies,
 * bitmap options, transformations, headers, tags, parameters, factories and defaults. newBuilder
 * copies a request into a fresh ImageRequestBuilder, field by field. The builder gets its own tag
 * and parameter maps and a new headers builder, so edits made through it do not reach the request
 * it came from. equals compares every field, and hashCode folds every field into one value, mostly
 * with a 31 multiplier.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;
import androidx.lifecycle.Lifecycle;
import coil.decode.VideoFrameDecoder;
import android.content.Context;
import android.graphics.Bitmap;

import coil.memory.MemoryCache;
import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;

public final class ImageRequest {
    public ImageDefaults fetcher;
    public Object data;
    public RequestTarget target;
    public ImageListener listener;
    public MemoryCache.Key memoryCacheKey;
    public String diskCacheKey;
    public Headers headers;
    public Tags tags;
    public CallFactory placeholderFactory;
    public CallFactory errorFactory;
    public CallFactory fallbackFactory;
    public CallFactory successFactory;
    public Context context;
    public RequestData transitionFactory;
    public ImageRequestOptions defaults;
    public boolean allowConversionToBitmap;
    public boolean allowHardware;
    public boolean allowRgb565;
    public boolean premultipliedAlpha;
    public Bitmap.Config bitmapConfig;
    public VideoFrameDecoder.Factory colorSpace;
    public List transformations;
    public Precision precision;
    public Scale scale;
    public CachePolicy memoryCachePolicy;
    public CachePolicy diskCachePolicy;
    public CachePolicy networkCachePolicy;
    public Lifecycle sizeResolver;
    public TransitionFactory lifecycle;
    public Parameters parameters;

    public static ImageRequestBuilder newBuilder(ImageRequest imgReq) {
        // The context is read once here and handed to the builder.
        Context context = imgReq.context;
        imgReq.getClass();
        ImageRequestBuilder builder = new ImageRequestBuilder();
        builder.context = context;
        builder.defaults = imgReq.fetcher;
        builder.data = imgReq.data;
        builder.target = imgReq.target;
        builder.listener = imgReq.listener;
        builder.memoryCacheKey = imgReq.memoryCacheKey;
        builder.diskCacheKey = imgReq.diskCacheKey;

        ImageRequestOptions options = imgReq.defaults;
        builder.bitmapConfig = options.bitmapConfig;
        builder.precision = options.precision;
        builder.colorSpace = imgReq.colorSpace;
        builder.transformations = imgReq.transformations;
        builder.dimensionResolver = options.transitionFactory;
        // OkHttp's Headers.newBuilder() returns a builder prefilled with these headers, so headers
        // added later go to the builder only.
        builder.headersBuilder = imgReq.headers.newBuilder();
        // The tags are copied into a new LinkedHashMap, which keeps insertion order and stops
        // builder edits from changing this request's tags.
        builder.tags = new LinkedHashMap(imgReq.tags.map);
        builder.allowConversionToBitmap = imgReq.allowConversionToBitmap;
        builder.allowHardware = options.allowRgb565;
        builder.allowRgb565 = imgReq.premultipliedAlpha;
        builder.memoryCachePolicy = options.memoryCachePolicy;
        builder.diskCachePolicy = options.diskCachePolicy;
        // The parameters are copied into a fresh RequestParameters map for the same reason as the
        // tags.
        RequestParameters newEnabled = new RequestParameters(0);
        Parameters parameters = imgReq.parameters;
        newEnabled.map = new LinkedHashMap(parameters.map);
        // The fence orders the map store before the holder is placed in the builder.
        VarHandle.storeStoreFence();
        builder.parameters = newEnabled;
        builder.size = options.transformations;
        builder.scale = options.scale;
        if (imgReq.context == context) {
            builder.lifecycle = imgReq.sizeResolver;
            builder.defaultSize = imgReq.transitionFactory;
            builder.defaultScale = imgReq.scale;
        } else {
            builder.lifecycle = null;
            builder.defaultSize = null;
            builder.defaultScale = null;
        }

        // A second fence orders all of the builder's field writes before the builder is returned.
        VarHandle.storeStoreFence();
        return builder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ImageRequest)) {
            return false;
        } else {
            ImageRequest imgReq = (ImageRequest) obj;
            // data, transitionFactory and defaults are compared with a direct equals call, so they
            // must be non-null on this side; the enum and boolean fields are compared with ==, and
            // the rest go through TextUtils2.safeEquals.
            return TextUtils2.safeEquals(this.context, imgReq.context)
                    && this.data.equals(imgReq.data)
                    && TextUtils2.safeEquals(this.target, imgReq.target)
                    && TextUtils2.safeEquals(this.listener, imgReq.listener)
                    && TextUtils2.safeEquals(this.memoryCacheKey, imgReq.memoryCacheKey)
                    && TextUtils2.safeEquals(this.diskCacheKey, imgReq.diskCacheKey)
                    && this.bitmapConfig == imgReq.bitmapConfig
                    && this.precision == imgReq.precision
                    && TextUtils2.safeEquals(this.colorSpace, imgReq.colorSpace)
                    && TextUtils2.safeEquals(this.transformations, imgReq.transformations)
                    && TextUtils2.safeEquals(this.lifecycle, imgReq.lifecycle)
                    && TextUtils2.safeEquals(this.headers, imgReq.headers)
                    && TextUtils2.safeEquals(this.tags, imgReq.tags)
                    && this.allowConversionToBitmap == imgReq.allowConversionToBitmap
                    && this.allowHardware == imgReq.allowHardware
                    && this.allowRgb565 == imgReq.allowRgb565
                    && this.premultipliedAlpha == imgReq.premultipliedAlpha
                    && this.memoryCachePolicy == imgReq.memoryCachePolicy
                    && this.diskCachePolicy == imgReq.diskCachePolicy
                    && this.networkCachePolicy == imgReq.networkCachePolicy
                    && TextUtils2.safeEquals(this.placeholderFactory, imgReq.placeholderFactory)
                    && TextUtils2.safeEquals(this.errorFactory, imgReq.errorFactory)
                    && TextUtils2.safeEquals(this.fallbackFactory, imgReq.fallbackFactory)
                    && TextUtils2.safeEquals(this.successFactory, imgReq.successFactory)
                    && TextUtils2.safeEquals(this.sizeResolver, imgReq.sizeResolver)
                    && this.transitionFactory.equals(imgReq.transitionFactory)
                    && this.scale == imgReq.scale
                    && TextUtils2.safeEquals(this.parameters, imgReq.parameters)
                    && this.defaults.equals(imgReq.defaults)
                    && TextUtils2.safeEquals(this.fetcher, imgReq.fetcher);
        }
    }

    public final int hashCode() {
        // The context is hashed without a null check, so it must be non-null. With a context hash
        // of 1 and a data hash of 2, i = 31 and i1 = (2 + 31) * 31 = 1023.
        int i = this.context.hashCode() * 31;
        int i1 = (this.data.hashCode() + i) * 31;
        RequestTarget imgTarget = this.target;
        // The nullable target, listener and cache keys add 0 when they are null; with a null
        // target, i2 = 1023 * 31 = 31713.
        int i2 = (i1 + (imgTarget != null ? imgTarget.hashCode() : 0)) * 31;
        ImageListener listener = this.listener;
        int i3 = (i2 + (listener != null ? listener.hashCode() : 0)) * 31;
        MemoryCache.Key cacheKey = this.memoryCacheKey;
        int i4 = (i3 + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
        String key = this.diskCacheKey;
        int i5 = (i4 + (key != null ? key.hashCode() : 0)) * 31;
        // The multiplier here is 961, which is 31 * 31.
        int i6 = (this.bitmapConfig.hashCode() + i5) * 961;
        int i7 = ExceptionMessages.combineList(
                ((this.precision.hashCode() + i6) * 961
                        + (this.colorSpace != null ? VideoFrameDecoder.Factory.class.hashCode() : 0)) * 31,
                31, this.transformations);
        int i8 = (this.lifecycle.hashCode() + i7) * 31;
        int i9 = (this.headers.hashCode() + i8) * 31;
        // The four flags are folded in declaration order through nested combineBoolean calls,
        // innermost first.
        int i10 = ExceptionMessages.combineBoolean(
                ExceptionMessages.combineBoolean(
                        ExceptionMessages.combineBoolean(
                                ExceptionMessages.combineBoolean((this.tags.map.hashCode() + i9) * 31, 31,
                                        this.allowConversionToBitmap),
                                31, this.allowHardware),
                        31, this.allowRgb565),
                31, this.premultipliedAlpha);
        int i11 = (this.memoryCachePolicy.hashCode() + i10) * 31;
        int i12 = (this.diskCachePolicy.hashCode() + i11) * 31;
        int i13 = (this.networkCachePolicy.hashCode() + i12) * 31;
        // The factories and every field after them are hashed without null checks, so each must be
        // non-null.
        int i14 = (this.placeholderFactory.hashCode() + i13) * 31;
        int i15 = (this.errorFactory.hashCode() + i14) * 31;
        int i16 = (this.fallbackFactory.hashCode() + i15) * 31;
        int i17 = (this.successFactory.hashCode() + i16) * 31;
        int i18 = (this.sizeResolver.hashCode() + i17) * 31;
        int i19 = (this.transitionFactory.hashCode() + i18) * 31;
        int i20 = (this.scale.hashCode() + i19) * 31;
        int i21 = (this.parameters.map.hashCode() + i20) * -1807454463;
        int i22 = (this.defaults.hashCode() + i21) * 31;
        // The fetcher's hash is added last, with no multiplier after it.
        return this.fetcher.hashCode() + i22;
    }
}
