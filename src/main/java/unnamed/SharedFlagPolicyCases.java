// Library-internal roles moved out of unnamed.SharedFlagPolicy: copies of kotlin-reflect (descriptor neighbours), CameraX (CamcorderProfile provider), Fresco (image request factory, unclosed-reference reporter, disk cache), androidx.webkit (incompatible-device WebView factory), insetter padding, Glide/DiffUtil callbacks and empty-string constants, which no compiled app code calls (instances are built only in library copies: Camera2CameraFactory, ReusableBase, SourceFactory, DigestRegistry, WebViewProviderLoader, CloseableReference); they stay out of the build (README).
package unnamed;

import android.media.CamcorderProfile;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import com.facebook.imagepipeline.request.ImageRequest;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// was: public final class SharedFlagPolicy implements Source2, ItemIdentityCallback, ImageFactory, ValueSetter, ConstantsHolder, WebViewFactory, CamcorderProfileProvider, NeighborProvider, ConstantsHolder2, FileAvailability, ClosingFactory {
final class SharedFlagPolicyCases {
    /**
     * Maps each child of the given DescriptorNode to the value it holds, keeping the children's
     * iteration order; the list is presized from the children's count, with 10 as the fallback
     * size.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        DescriptorNode node = (DescriptorNode)obj;
        int ignored = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a_3;
        Collection children = node.getChildren();
        ArrayList values = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, children));
        for(Object child: children) {
            values.add(((DescriptorNode)child).getValue());
        }
        return values;
    }

    @Override
    public void reset() {
    }

    /**
     * Adds the bottom inset to the stored bottom padding and the side insets to the start and end
     * padding, then applies all four as relative padding. The stored PaddingState is changed in
     * place, so each call adds the insets on top of what earlier calls added.
     */
    @Override
    public SystemInsets applyPaddingInsets(View view, SystemInsets insets, PaddingState padding) {
        padding.bottom += insets.bottomInset();
        int layoutDirection = view.getLayoutDirection();
        int rtl = 0;
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL, where start is the right edge.
        if(layoutDirection == 1) {
            rtl = 1;
        }

        int left = insets.leftInset();
        int right = insets.rightInset();
        // In LTR with left inset 10, right inset 20 and stored start 8, start becomes 18 and end
        // grows by 20; in RTL the two insets swap sides.
        int start = padding.start + (rtl != 0 ? right : left);
        padding.start = start;
        int end = padding.end + (rtl != 0 ? left : right);
        padding.end = end;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    /**
     * Hands the camera id and quality level straight to CamcorderProfile.get.
     */
    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    /**
     * Converts by toString, so a null object throws NullPointerException.
     */
    @Override
    public Object convert(Object object) {
        return object.toString();
    }

    /**
     * Logs the identity hashes of this reporter and of the resource in hex, with the class name of
     * the resource's value or null when it holds none; the throwable is not logged.
     */
    @Override
    public void reportUnclosed(ClosedResource resource, Throwable throwable) {
        Object value = resource.getValue();
        Object[] arr_object = {System.identityHashCode(this), System.identityHashCode(resource), value == null ? null : value.getClass().getName()};
        Log3.info(ManagedReference.class, "Finalized without closing: %x %x (type = %s)", arr_object);
    }

    /**
     * Builds a request for the uri with the given cache choice and the shared default headers.
     */
    @Override
    public ImageRequestBase createImageRequest(Uri uri, HashMap hashMap, ImageRequest.CacheChoice cacheChoice) {
        // Throws NullPointerException when the map is null.
        hashMap.getClass();
        MediaRequestBuilder builder = MediaRequestBuilder.fromUri(uri);
        builder.cacheChoice = cacheChoice;
        ImageRequestImplCompanion companion = ImageRequestImpl.Companion;
        HashMap defaultHeaders = ImageDefaults.defaultHeaders;
        companion.getClass();
        ImageRequestImpl request = new ImageRequestImpl(builder);
        request.headers = defaultHeaders;
        // Orders the field writes above before the request is returned to another thread.
        VarHandle.storeStoreFence();
        return request;
    }

    /**
     * Returns the one shared array on every call, not a copy.
     */
    @Override
    public String[] getEmptyStrings() {
        return SharedFlagPolicy.EMPTY_STRINGS;
    }

    @Override
    public void onStop() {
    }

    /**
     * Always throws: no WebView code is reachable through this factory.
     */
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we\'re trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Always throws, like the converter above.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebViewProvider(HostWebView webView) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we\'re trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    /**
     * Reports whether CamcorderProfile has a profile for this camera and quality.
     */
    @Override
    public boolean isProfileSupported(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    /**
     * Always false, so any two items count as different.
     */
    @Override
    public boolean areItemsTheSame(Object first, Object second) {
        return false;
    }

    /**
     * Copies the config's size, listener, disk config and name into the storage params, then
     * builds the cache: defaultSizeLimit comes from space_removal_delay, while lowDiskSizeLimit
     * and sizeLimit both take cache_interval. The config's listener serves both as params listener
     * and as the cache's error logger.
     */
    public DiskCache createDiskCache(CacheConfigBuilder config) {
        int max_disk_cache_size = config.max_disk_cache_size;
        DiskConfig disk_configure = config.disk_configure;
        String disk_cache_time = config.disk_cache_time;
        CacheListener disk_cache_listener = config.disk_cache_listener;
        CacheParams params = new CacheParams();
        params.maxSize = max_disk_cache_size;
        params.listener = disk_cache_listener;
        params.diskConfig = disk_configure;
        params.cacheName = disk_cache_time;
        params.fileHolder = new FlexibleHolder((FileSupplier) null, (File) null);
        VarHandle.storeStoreFence();
        Executors.newSingleThreadExecutor();
        long space_removal_delay = config.space_removal_delay;
        long cache_interval = config.cache_interval;
        CachePolicy policy = config.policy;
        CacheListener errorLogger = config.disk_cache_listener;
        DiskCache cache = new DiskCache();
        cache.mLock = new Object();
        cache.defaultSizeLimit = space_removal_delay;
        cache.lowDiskSizeLimit = cache_interval;
        cache.sizeLimit = cache_interval;
        StorageInfoCache storageInfo;
        // lazily creates the shared instance
        synchronized (StorageInfoCache.class) {
            // The null check sits inside the class lock, so concurrent callers build at most one
            // StorageInfoCache and all of them get the same instance.
            if (StorageInfoCache.instance == null) {
                StorageInfoCache created = new StorageInfoCache();
                created.internalStats = null;
                created.externalStats = null;
                created.initialized = false;
                created.lock = new ReentrantLock();
                VarHandle.storeStoreFence();
                StorageInfoCache.instance = created;
            }
            storageInfo = StorageInfoCache.instance;
        }
        cache.mStorageStatsHelper = storageInfo;
        cache.mStorage = params;
        cache.mEntryEvictor = policy;
        // Starts at -1 before any reindex time is recorded.
        cache.mLastReindexTime = -1L;
        cache.mCacheErrorLogger = errorLogger;
        GatedCounter stats = new GatedCounter();
        // Statistics start disabled, with both totals at -1.
        stats.enabled = false;
        stats.total = -1L;
        stats.extraTotal = -1L;
        cache.mCacheStats = stats;
        cache.mCacheEventListener = RetryCounter.SYSTEM_CLOCK;
        cache.resourceKeys = new HashSet();
        new CountDownLatch(0);
        // Orders the cache's field writes before it is returned.
        VarHandle.storeStoreFence();
        return cache;
    }
}
