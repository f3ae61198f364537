/*
 * Collects optional settings for an image load, and build turns them into an ImageRequest. Callers
 * fill the public fields or use the setters, then call build. build takes each value that is still
 * null from the ImageDefaults, the target ImageView or the Context. Changing the target or the
 * size through a setter clears the lifecycle, default size and default scale, so the next build
 * works them out again. Alongside the resolved values, build also records the raw, explicitly set
 * ones in a RequestOptions attached to the request.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.RequestOptions;
import coil.decode.VideoFrameDecoder;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import coil.memory.MemoryCache;
import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import okhttp3.Headers;
import androidx.lifecycle.LifecycleOwner;

public final class ImageRequestBuilder {

    public Context context;
    /**
     * Supplies fallback values for any setting left null. The Context constructor starts it at the
     * shared DefaultsHolder5.a.
     */
    public ImageDefaults defaults;
    public Object data;
    public RequestTarget target;
    public ImageListener listener;
    public MemoryCache.Key memoryCacheKey;
    public String diskCacheKey;
    public Bitmap.Config bitmapConfig;
    public Precision precision;
    public VideoFrameDecoder.Factory colorSpace;
    /**
     * Passed to the request exactly as it is held here. The Context constructor starts it as the
     * empty list.
     */
    public List transformations;
    public TransitionFactory dimensionResolver;
    public Headers.Builder headersBuilder;
    /**
     * Null means no tags. Otherwise build passes the map to SystemMessageUtils.copyOfMap and wraps
     * the result in Tags.
     */
    public LinkedHashMap tags;
    public boolean allowConversionToBitmap;
    /**
     * Boxed so that null can mean unset, which build turns into true.
     */
    public Boolean allowHardware;
    public boolean allowRgb565;
    public CachePolicy memoryCachePolicy;
    public CachePolicy diskCachePolicy;
    public RequestParameters parameters;
    public RequestData size;
    public Scale scale;
    /**
     * When null, build looks for a LifecycleOwner in the target view's Context or the builder's
     * Context.
     */
    public LifecycleObserverRegistry lifecycle;
    /**
     * Consulted only while size is null. resetLifecycleAndDefaults clears it.
     */
    public RequestData defaultSize;
    /**
     * Consulted only while scale is null. resetLifecycleAndDefaults clears it.
     */
    public Scale defaultScale;

    /**
     * Every optional setting starts null, meaning unset. The exceptions are the stored Context,
     * the shared defaults, an empty transformations list, and allowConversionToBitmap and
     * allowRgb565, which start true.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = DefaultsHolder5.a;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCacheKey = null;
        this.diskCacheKey = null;
        this.bitmapConfig = null;
        this.precision = null;
        this.colorSpace = null;
        this.transformations = EmptyList.INSTANCE;
        this.dimensionResolver = null;
        this.headersBuilder = null;
        this.tags = null;
        this.allowConversionToBitmap = true;
        this.allowHardware = null;
        this.allowRgb565 = true;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.parameters = null;
        this.size = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSize = null;
        this.defaultScale = null;
    }

    /**
     * Resolves each setting in order: the explicit value first, then the defaults or something
     * derived from the target, then a fixed fallback. It then copies everything into a new
     * ImageRequest. The builder itself is left unchanged, so build can be called again.
     */
    public final ImageRequest build() {
        Context context = this.context;
        Object data = this.data;
        // Null data becomes TypeTag.KIND_6, so the request never carries null data.
        if (data == null) {
            data = TypeTag.KIND_6;
        }

        RequestTarget target = this.target;
        ImageListener listener = this.listener;
        MemoryCache.Key memoryCacheKey = this.memoryCacheKey;
        String diskCacheKey = this.diskCacheKey;
        // This and the similar blocks below follow one rule: an explicitly set value wins,
        // otherwise the matching field of defaults is used.
        Bitmap.Config requestedConfig = this.bitmapConfig;
        Bitmap.Config bitmapConfig;
        if (requestedConfig != null) {
            bitmapConfig = requestedConfig;
        } else {
            bitmapConfig = this.defaults.bitmapConfig;
        }

        Precision requestedPrecision = this.precision;
        Precision precision;
        if (requestedPrecision != null) {
            precision = requestedPrecision;
        } else {
            precision = this.defaults.precision;
        }

        VideoFrameDecoder.Factory colorSpace = this.colorSpace;
        List transformations = this.transformations;
        TransitionFactory requestedTransition = this.dimensionResolver;
        TransitionFactory transitionFactory;
        if (requestedTransition != null) {
            transitionFactory = requestedTransition;
        } else {
            transitionFactory = this.defaults.transitionFactory;
        }

        Headers.Builder headersBuilder = this.headersBuilder;
        Headers builtHeaders;
        if (headersBuilder != null) {
            builtHeaders = headersBuilder.build();
        } else {
            builtHeaders = null;
        }

        Headers headers;
        // With no headers builder, the request gets the shared EMPTY_HEADERS rather than null.
        if (builtHeaders == null) {
            headers = ImageUtils2.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] decodeConfigs = ImageUtils2.DECODE_CONFIGS;
            headers = builtHeaders;
        }

        LinkedHashMap tagMap = this.tags;
        Tags tags;
        if (tagMap != null) {
            Tags.Companion.getClass();
            Map copiedTags = SystemMessageUtils.copyOfMap(tagMap);
            tags = new Tags(copiedTags);
        } else {
            tags = null;
        }

        // Both a null tag map and a null result fall back to Tags.EMPTY, so the request's tags are
        // never null.
        if (tags == null) {
            tags = Tags.EMPTY;
        }

        boolean allowConversionToBitmap = this.allowConversionToBitmap;
        Boolean requestedHardware = this.allowHardware;
        boolean allowHardware;
        // An unset allowHardware resolves to true. The defaults object is only touched through
        // getClass here, not read.
        if (requestedHardware != null) {
            allowHardware = requestedHardware.booleanValue();
        } else {
            this.defaults.getClass();
            allowHardware = true;
        }

        this.defaults.getClass();
        boolean allowRgb565 = this.allowRgb565;
        CachePolicy requestedMemoryPolicy = this.memoryCachePolicy;
        CachePolicy memoryCachePolicy;
        if (requestedMemoryPolicy == null) {
            memoryCachePolicy = this.defaults.memoryCachePolicy;
        } else {
            memoryCachePolicy = requestedMemoryPolicy;
        }

        CachePolicy requestedDiskPolicy = this.diskCachePolicy;
        CachePolicy diskCachePolicy;
        if (requestedDiskPolicy == null) {
            diskCachePolicy = this.defaults.diskCachePolicy;
        } else {
            diskCachePolicy = requestedDiskPolicy;
        }

        // The network cache policy and the four call factories have no builder field, so they
        // always come from defaults.
        ImageDefaults defaults = this.defaults;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        CallFactory interceptorCallFactory = defaults.interceptorCallFactory;
        CallFactory fetcherCallFactory = defaults.fetcherCallFactory;
        CallFactory decoderCallFactory = defaults.decoderCallFactory;
        CallFactory transformationCallFactory = defaults.transformationCallFactory;
        LifecycleObserverRegistry lifecycle = this.lifecycle;
        // Only when no lifecycle was set. The search starts from the target ImageView's own
        // Context, because that view may sit in a different Context than the builder's.
        if (lifecycle == null) {
            Context lifecycleContext;
            RequestTarget lifecycleTarget = this.target;
            if (lifecycleTarget instanceof ImageViewTarget) {
                ImageView targetView = ((ImageViewTarget) lifecycleTarget).view;
                lifecycleContext = targetView.getContext();
            } else {
                lifecycleContext = context;
            }

            // Unwrap the context until a lifecycle owner is found.
            while (true) {
                // Stops at the first LifecycleOwner found. Each ContextWrapper level is peeled off
                // with getBaseContext and tested again, until a Context that is not a wrapper ends
                // the search.
                if (lifecycleContext instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) lifecycleContext).getLifecycle();
                } else {
                    if (lifecycleContext instanceof ContextWrapper) {
                        lifecycleContext = ((ContextWrapper) lifecycleContext).getBaseContext();
                        continue;
                    }

                    lifecycle = null;
                }

                // When no owner is found, GlobalLifecycle is used, so the request's lifecycle is
                // never null.
                if (lifecycle == null) {
                    lifecycle = GlobalLifecycle.INSTANCE;
                }
                break;
            }
        }

        RequestData size = this.size;
        // Order: the explicit size, then defaultSize, then a resolver chosen by the kind of
        // target.
        if (size == null) {
            size = this.defaultSize;
            if (size == null) {
                RequestTarget sizeTarget = this.target;
                if (sizeTarget instanceof ImageViewTarget) {
                    ImageView imageView = ((ImageViewTarget) sizeTarget).view;
                    if (imageView != null) {
                        ImageView.ScaleType scaleType = imageView.getScaleType();
                        // A view with CENTER or MATRIX scale type gets the original image size,
                        // since such views do not scale the image to fit.
                        if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                            SizeFromDimensions originalSize = new SizeFromDimensions();
                            size = originalSize;
                            originalSize.size = SizeSpec.ORIGINAL;
                            VarHandle.storeStoreFence();
                        } else {
                            ViewSize viewSize = new ViewSize();
                            size = viewSize;
                            viewSize.view = imageView;
                            VarHandle.storeStoreFence();
                        }
                    } else {
                        // An ImageViewTarget whose view is null still gets a ViewSize, holding
                        // that null view.
                        ViewSize viewSize = new ViewSize();
                        size = viewSize;
                        viewSize.view = imageView;
                        VarHandle.storeStoreFence();
                    }
                } else {
                    // A target that is not an ImageView, or no target at all, gets a resolver
                    // built from the builder's Context.
                    ScreenSizeResolver screenSizeResolver = new ScreenSizeResolver();
                    screenSizeResolver.context = context;
                    VarHandle.storeStoreFence();
                    size = screenSizeResolver;
                }
            }
        }

        Scale scale = this.scale;
        // Order: the explicit scale, then defaultScale, then a value derived from a view's scale
        // type.
        if (scale == null) {
            scale = this.defaultScale;
            if (scale == null) {
                // Reads the builder's size field, not the size resolved above. The view is taken
                // from that field only when it is a ViewSize with a view; otherwise it comes from
                // an ImageViewTarget.
                RequestData currentSize = this.size;
                ViewSize viewSize;
                if (currentSize instanceof ViewSize) {
                    viewSize = (ViewSize) currentSize;
                } else {
                    viewSize = null;
                }

                ImageView scaleView;
                if (viewSize == null || (scaleView = viewSize.view) == null) {
                    RequestTarget scaleTarget = this.target;
                    ImageViewTarget imageViewTarget;
                    if (scaleTarget instanceof ImageViewTarget) {
                        imageViewTarget = (ImageViewTarget) scaleTarget;
                    } else {
                        imageViewTarget = null;
                    }

                    if (imageViewTarget != null) {
                        scaleView = imageViewTarget.view;
                    } else {
                        scaleView = null;
                    }
                }

                // FIT_CENTER, CENTER_INSIDE, FIT_START and FIT_END map to FIT. Every other scale
                // type, and a null one, maps to FILL. For example, CENTER_CROP gives FILL. CENTER
                // also gives FILL here, while its size above was the original.
                if (scaleView != null) {
                    Bitmap.Config[] decodeConfigs = ImageUtils2.DECODE_CONFIGS;
                    ImageView.ScaleType scaleType = scaleView.getScaleType();
                    if (scaleType == null) {
                        scale = Scale.FILL;
                    } else {
                        switch (scaleType) {
                            case FIT_CENTER:
                            case CENTER_INSIDE:
                            case FIT_START:
                            case FIT_END:
                                scale = Scale.FIT;
                                break;
                            case MATRIX:
                            case CENTER_CROP:
                            default:
                                scale = Scale.FILL;
                                break;
                        }
                    }
                } else {
                    // With no view to inspect, the scale is FIT.
                    scale = Scale.FIT;
                }
            }
        }

        RequestParameters requestParameters = this.parameters;
        Parameters resolvedParams;
        if (requestParameters != null) {
            Map parameterMap = SystemMessageUtils.copyOfMap(requestParameters.entries);
            resolvedParams = new Parameters(parameterMap);
        } else {
            resolvedParams = null;
        }

        // Unset parameters become Parameters.EMPTY rather than null.
        if (resolvedParams == null) {
            resolvedParams = Parameters.EMPTY;
        }

        // Unlike the resolved values, these are the raw builder fields and may be null. They
        // record what the caller explicitly set, separate from what the defaults filled in.
        RequestData optionSize = this.size;
        Scale optionScale = this.scale;
        TransitionFactory dimensionResolver = this.dimensionResolver;
        Precision optionPrecision = this.precision;
        Bitmap.Config optionConfig = this.bitmapConfig;
        Boolean allowHw = this.allowHardware;
        CachePolicy optionMemoryPolicy = this.memoryCachePolicy;
        CachePolicy optionDiskPolicy = this.diskCachePolicy;
        RequestOptions options = new RequestOptions();
        options.size = optionSize;
        options.scale = optionScale;
        options.transitionFactory = dimensionResolver;
        options.precision = optionPrecision;
        options.bitmapConfig = optionConfig;
        options.allowHardware = allowHw;
        options.memoryCachePolicy = optionMemoryPolicy;
        options.diskCachePolicy = optionDiskPolicy;
        // The store-store fence keeps these field writes ordered before the stores that follow,
        // such as publishing the object.
        VarHandle.storeStoreFence();
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.context = context;
        imageRequest.data = data;
        imageRequest.target = target;
        imageRequest.listener = listener;
        imageRequest.memoryCacheKey = memoryCacheKey;
        imageRequest.diskCacheKey = diskCacheKey;
        imageRequest.bitmapConfig = bitmapConfig;
        imageRequest.precision = precision;
        imageRequest.colorSpace = colorSpace;
        imageRequest.transformations = transformations;
        imageRequest.transitionFactory = transitionFactory;
        imageRequest.headers = headers;
        imageRequest.tags = tags;
        imageRequest.allowConversionToBitmap = allowConversionToBitmap;
        imageRequest.allowHardware = allowHardware;
        // Premultiplied alpha is always on for requests built here.
        imageRequest.premultipliedAlpha = true;
        imageRequest.allowRgb565 = allowRgb565;
        imageRequest.memoryCachePolicy = memoryCachePolicy;
        imageRequest.diskCachePolicy = diskCachePolicy;
        imageRequest.networkCachePolicy = networkCachePolicy;
        imageRequest.interceptorCallFactory = interceptorCallFactory;
        imageRequest.fetcherCallFactory = fetcherCallFactory;
        imageRequest.decoderCallFactory = decoderCallFactory;
        imageRequest.transformationCallFactory = transformationCallFactory;
        imageRequest.lifecycle = lifecycle;
        imageRequest.size = size;
        imageRequest.scale = scale;
        imageRequest.parameters = resolvedParams;
        imageRequest.options = options;
        // The request keeps the same defaults instance the builder used.
        imageRequest.defaults = this.defaults;
        VarHandle.storeStoreFence();
        return imageRequest;
    }

    /**
     * Wraps the string in a MemoryCache.Key. Coil uses it to look the image up in its memory
     * cache.
     */
    public final void setMemoryCacheKey(String key) {
        this.memoryCacheKey = new MemoryCache.Key(key);
    }

    /**
     * Clears the derived values so the next build recomputes the lifecycle, size and scale from
     * the current target and size.
     */
    public final void resetLifecycleAndDefaults() {
        this.lifecycle = null;
        this.defaultSize = null;
        this.defaultScale = null;
    }

    /**
     * Both dimensions go through DimensionUtils.pixels into a fixed SizeSpec. Because a size is
     * now set explicitly, the defaults that depend on the target are cleared.
     */
    public final void setSize(int width, int height) {
        SizeSpec sizeSpec = new SizeSpec(DimensionUtils.pixels(width), DimensionUtils.pixels(height));
        SizeFromDimensions sizeResolver = new SizeFromDimensions();
        sizeResolver.size = sizeSpec;
        VarHandle.storeStoreFence();
        this.size = sizeResolver;
        this.resetLifecycleAndDefaults();
    }

    /**
     * The new view changes the lifecycle, size and scale that build would derive, so those cached
     * values are cleared.
     */
    public final void setTargetView(ImageView view) {
        ImageViewTarget target = new ImageViewTarget();
        target.view = view;
        VarHandle.storeStoreFence();
        this.target = target;
        this.resetLifecycleAndDefaults();
    }

    /**
     * Leaves every field at its Java default. Unlike the Context constructor, this means defaults
     * and transformations are null and both allow flags are false.
     */
    public ImageRequestBuilder() {
    }
}
