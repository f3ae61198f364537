/*
 * Builder of ProgressiveSource objects: the constructor fixes the data source factory, an
 * extractors provider wrapping a failure handler and a 1048576-byte (1 MiB) buffer target, and
 * installs a default DRM provider and retry policy. withName and withHandler replace those two
 * defaults, reject null and return this for chaining. build copies the current settings into a
 * fresh source for each media entry.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.media3.common.Format;

public final class ProgressiveMediaSourceFactory implements RequestBuilder2 {

    public final MediaDataSourceFactory dataSourceFactory;

    public final StrokeOverlay extractorsProvider;

    public DrmManagerProvider drmSessionManagerProvider;

    public RetryPolicy loadErrorHandlingPolicy;

    public final int targetBufferBytes;

    public Format format;

    public ProgressiveMediaSourceFactory(MediaDataSourceFactory dataSourceFactory) {
        // Without a handler, a new JsonParserFactory serves as the failure handler.
        this(dataSourceFactory, new JsonParserFactory());
    }

    public ProgressiveMediaSourceFactory(MediaDataSourceFactory dataSourceFactory, FailureHandler failureHandler) {
        StrokeOverlay extractors = new StrokeOverlay(26);
        extractors.failureHandler = failureHandler;

        // Keeps the failureHandler store ordered before the later stores that publish the
        // extractors provider.
        VarHandle.storeStoreFence();

        DefaultDrmManagerProvider drmProvider = new DefaultDrmManagerProvider();
        RetryPolicy retryPolicy = new RetryPolicy(-1, 5);

        this.dataSourceFactory = dataSourceFactory;
        this.extractorsProvider = extractors;
        this.drmSessionManagerProvider = drmProvider;
        this.loadErrorHandlingPolicy = retryPolicy;
        this.targetBufferBytes = 1048576;
    }

    @Override
    public final RequestBuilder2 withName(RetryPolicy policy) {
        Preconditions2.checkNotNull(policy, "MediaSource.Factory#setLoadErrorHandlingPolicy no longer handles null by instantiating a new DefaultLoadErrorHandlingPolicy. Explicitly construct and pass an instance in order to retain the old behavior.");
        this.loadErrorHandlingPolicy = policy;
        return this;
    }

    @Override
    public final RequestBuilder2 withHandler(DrmManagerProvider provider) {
        Preconditions2.checkNotNull(provider, "MediaSource.Factory#setDrmSessionManagerProvider no longer handles null by instantiating a new DefaultDrmSessionManagerProvider. Explicitly construct and pass an instance in order to retain the old behavior.");
        this.drmSessionManagerProvider = provider;
        return this;
    }

    @Override
    public final ProgressiveSource build(MediaEntry mediaItem) {
        // getClass() throws NullPointerException when the entry has no localConfig, before any DRM
        // lookup.
        mediaItem.localConfig.getClass();
        // The DRM manager is fetched per entry at build time, so a provider set later affects only
        // sources built afterwards.
        DrmManager drmSession = this.drmSessionManagerProvider.get(mediaItem);
        RetryPolicy retryPolicy = this.loadErrorHandlingPolicy;

        Format format = this.format;

        ProgressiveSource source = new ProgressiveSource();
        source.mediaItem = mediaItem;
        source.dataSourceFactory = this.dataSourceFactory;
        source.extractorsProvider = this.extractorsProvider;
        source.drmManager = drmSession;
        source.loadErrorHandlingPolicy = retryPolicy;
        source.targetBufferBytes = this.targetBufferBytes;
        source.format = format;

        // Each source starts with a placeholder timeline whose duration is Long.MIN_VALUE + 1.
        source.timelineIsPlaceholder = true;
        source.timelineDurationUs = -9223372036854775807L;

        // Orders the field stores before the source is returned and possibly shared with another
        // thread.
        VarHandle.storeStoreFence();

        return source;
    }
}
