/*
 * Builds one image-pipeline producer sequence on demand, chosen by index, from the shared
 * PipelineSequences in pipeline. Each case reads settings and executors from pipeline and its
 * producerFactory, constructs producers and fills their fields. It then wraps them with pipeline
 * helpers for bitmap cache, encoded cache, thumbnail or background handoff stages, or in a
 * ChainState. Several cases consume other lazily built sequences through getValue, so building one
 * sequence can force another to be built.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.facebook.imagepipeline.core.DownsampleMode;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import com.google.common.util.concurrent.ListenableFuture;

public final class PipelineSwitchCallable implements Function0 {
    /**
     * Shared by every case and read anew on each invoke; it must be non-null before the first
     * call.
     */
    public PipelineSequences pipeline;
    /**
     * Fixed at construction and the only input to the switch, so one instance builds the same kind
     * of sequence each time.
     */
    public final int index;

    public PipelineSwitchCallable(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Wraps the lazily built background network fetch sequence in a ChainState(1);
            // getClass throws NullPointerException on a null lazy value before the cast.
            case 0: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                Object value = pipeline.backgroundNetworkFetchSequence.getValue();
                value.getClass();
                Dispatcher dispatcher = (Dispatcher) value;
                ChainState chainState = new ChainState(1);
                chainState.starter = dispatcher;
                // The fence keeps the stores into chainState from being reordered after the later
                // stores that publish the returned object.
                VarHandle.storeStoreFence();
                return chainState;
            }
            // Same as case 0 but over the background content fetch sequence.
            case 1: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                Object value = pipeline.backgroundContentFetchSequence.getValue();
                value.getClass();
                Dispatcher dispatcher = (Dispatcher) value;
                ChainState chainState = new ChainState(1);
                chainState.starter = dispatcher;
                VarHandle.storeStoreFence();
                return chainState;
            }
            // Decodes the common network fetch sequence. The decode producer takes buffers, decode
            // executor, transcoder type and factory, downsample mode, resize flag, buffer size and
            // pooled holder from producerFactory, and takes the fetch sequence as its input. The
            // result is wrapped in a bitmap cache sequence.
            case 2: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                // Here the cast comes before the null check, so a null lazy value passes the cast
                // and then throws at getClass.
                Dispatcher dispatcher = (Dispatcher) pipeline.commonNetworkFetchSequence.getValue();
                dispatcher.getClass();
                ComposeDialogs.ensureInstance();
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ByteArrayPool byteArrayPool = producerFactory.byteArrayPool;
                ExecutorService decodeExecutor = producerFactory.executors.decode;
                ImageTranscoderType transcoderType = producerFactory.transcoderType;
                Holder2 transcoderFactory = producerFactory.transcoderFactory;
                DownsampleMode downsampleMode = producerFactory.downsampleMode;
                boolean resizeAndRotate = producerFactory.resizeAndRotateForNetwork;
                int defaultBufferSize = producerFactory.defaultBufferSize;
                PooledHolder pooledHolder = producerFactory.pooledHolder;
                // These null checks run before the producer is built, so a missing setting fails
                // here rather than leaving a half-filled producer.
                decodeExecutor.getClass();
                transcoderType.getClass();
                transcoderFactory.getClass();
                downsampleMode.getClass();
                pooledHolder.getClass();
                DecodeProducer decodeProducer = new DecodeProducer();
                decodeProducer.decodeBuffers = byteArrayPool;
                decodeProducer.executorSupplier = decodeExecutor;
                decodeProducer.imageTranscoderType = transcoderType;
                decodeProducer.imageTranscoderFactory = transcoderFactory;
                decodeProducer.downsampleMode = downsampleMode;
                decodeProducer.resizeAndRotateEnabledForNetwork = resizeAndRotate;
                decodeProducer.multiImageFactory = dispatcher;
                decodeProducer.defaultBufferSize = defaultBufferSize;
                decodeProducer.byteArrayPool = pooledHolder;
                VarHandle.storeStoreFence();
                return pipeline.newBitmapCacheSequence(decodeProducer);
            }
            // Hands the common network fetch sequence to a background stage fed by
            // pipeline.handoffQueue; the factory is null-checked even though the method called
            // through it is static.
            case 3: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                Dispatcher dispatcher = (Dispatcher) pipeline.commonNetworkFetchSequence.getValue();
                UserActivityState handoffQueue = pipeline.handoffQueue;
                producerFactory.getClass();
                return PipelineProducerFactory.newBackgroundHandoffProducer(dispatcher, handoffQueue);
            }
            // Same input as case 0, but wrapped in ChainState(2) instead of ChainState(1).
            case 4: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                Object value = pipeline.backgroundNetworkFetchSequence.getValue();
                value.getClass();
                Dispatcher dispatcher = (Dispatcher) value;
                producerFactory.getClass();
                ChainState chainState = new ChainState(2);
                chainState.starter = dispatcher;
                VarHandle.storeStoreFence();
                return chainState;
            }
            // Builds the raw network chain under the pipeline's monitor: a network fetch producer
            // feeds an encoded cache sequence, that sequence is wrapped in ChainState(0), and a
            // resize-and-rotate stage is added on top.
            case 5: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                NetworkFetcher networkFetcher = pipeline.networkFetcher;
                ListenableFuture resized;
                // Holding the pipeline lock means no other code synchronized on the same pipeline
                // runs while this chain is read and assembled.
                synchronized (pipeline) {
                    networkFetcher.getClass();
                    ComposeDialogs.ensureInstance();
                    PipelineProducerFactory producerFactory = pipeline.producerFactory;
                    ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                    ByteArrayPool byteArrayPool = producerFactory.byteArrayPool;
                    NetworkFetchProducer fetchProducer = new NetworkFetchProducer(2);
                    fetchProducer.messageFormatter = messageFormatter;
                    fetchProducer.byteArrayPool = byteArrayPool;
                    fetchProducer.networkFetcher = networkFetcher;
                    VarHandle.storeStoreFence();
                    // The encoded cache wraps the fetch producer before it enters ChainState(0),
                    // so the resize stage sits above the cache stage, not beneath it.
                    EncodedCacheSequence encoded = pipeline.newEncodedCacheSequence(fetchProducer);
                    ChainState chainState = new ChainState(0);
                    chainState.starter = encoded;
                    VarHandle.storeStoreFence();
                    // Resizing is requested only when resizeAndRotateForNetwork is true and
                    // downsampleMode is not NEVER; for example true with NEVER gives false. Both
                    // values are read from pipeline, not from producerFactory.
                    resized = pipeline.producerFactory.newResizeAndRotateProducer(chainState,
                            pipeline.resizeAndRotateForNetwork && pipeline.downsampleMode != DownsampleMode.NEVER,
                            pipeline.transcoderFactory);
                }
                return resized;
            }
            // Same as case 4 but over the background local file fetch sequence.
            case 6: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                Object value = pipeline.backgroundLocalFileFetchSequence.getValue();
                value.getClass();
                Dispatcher dispatcher = (Dispatcher) value;
                producerFactory.getClass();
                ChainState chainState = new ChainState(2);
                chainState.starter = dispatcher;
                VarHandle.storeStoreFence();
                return chainState;
            }
            // Reads local files on the localStorageRead executor, caches the encoded result, then
            // hands it to a background stage through handoffQueue; requireNonNull throws if that
            // executor is missing.
            case 7: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                return PipelineProducerFactory.newBackgroundHandoffProducer(
                        pipeline.newEncodedCacheSequence(new FileFetchProducer(Objects.requireNonNull(executorService), messageFormatter)),
                        pipeline.handoffQueue);
            }
            // Same handoff shape as case 7, with a content URI fetch producer from the factory as
            // the source.
            case 8: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                return PipelineProducerFactory.newBackgroundHandoffProducer(
                        pipeline.newEncodedCacheSequence(pipeline.producerFactory.newContentUriFetchProducer()),
                        pipeline.handoffQueue);
            }
            // Thumbnail sequence for local files: a file fetch producer is the source and one EXIF
            // thumbnail producer is offered; both read the same localStorageRead executor and the
            // factory's message formatter.
            case 9: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                FileFetchProducer fileFetchProducer = new FileFetchProducer(Objects.requireNonNull(executorService), messageFormatter);
                ExecutorService exifExecutor = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter exifFormatter = producerFactory.messageFormatter;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalExifThumbnailProducer localExifThumbnailProducer = new LocalExifThumbnailProducer();
                localExifThumbnailProducer.executor = exifExecutor;
                localExifThumbnailProducer.listener = exifFormatter;
                localExifThumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newThumbnailSequence(fileFetchProducer, new ThumbnailProducer[]{localExifThumbnailProducer});
            }
            // Bitmap cache over a LocalThumbnailProducer built with argument 1 and the
            // localStorageRead executor.
            case 10: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalThumbnailProducer thumbnailProducer = new LocalThumbnailProducer(1);
                thumbnailProducer.executorSupplier = executorService;
                thumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newBitmapCacheSequence(thumbnailProducer);
            }
            // Content URI thumbnail sequence with two thumbnail producers passed in the order
            // content thumbnail, then EXIF; both share one executor, formatter and content
            // resolver.
            case 11: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ContentUriFetchProducer contentUriFetchProducer = producerFactory.newContentUriFetchProducer();
                Object projection = LocalContentThumbnailProducer.PROJECTION;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalContentThumbnailProducer localContentThumbnailProducer = new LocalContentThumbnailProducer(executorService, messageFormatter);
                localContentThumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                LocalExifThumbnailProducer localExifThumbnailProducer = new LocalExifThumbnailProducer();
                localExifThumbnailProducer.executor = executorService;
                localExifThumbnailProducer.listener = messageFormatter;
                localExifThumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newThumbnailSequence(contentUriFetchProducer, new ThumbnailProducer[]{localContentThumbnailProducer, localExifThumbnailProducer});
            }
            // Differs from case 10 only in using the background executor and constructor argument
            // 0.
            case 12: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.background;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalThumbnailProducer thumbnailProducer = new LocalThumbnailProducer(0);
                thumbnailProducer.executorSupplier = executorService;
                thumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newBitmapCacheSequence(thumbnailProducer);
            }
            // A qualified resource fetch producer using the content resolver is the source, plus
            // one EXIF thumbnail producer; the executor and resolver are null-checked before
            // construction.
            case 13: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                ContentResolver contentResolver = producerFactory.contentResolver;
                executorService.getClass();
                contentResolver.getClass();
                QualifiedResourceFetchProducer resourceFetchProducer = new QualifiedResourceFetchProducer(executorService, messageFormatter);
                resourceFetchProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                ExecutorService exifExecutor = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter exifFormatter = producerFactory.messageFormatter;
                ContentResolver exifContentResolver = producerFactory.contentResolver;
                LocalExifThumbnailProducer localExifThumbnailProducer = new LocalExifThumbnailProducer();
                localExifThumbnailProducer.executor = exifExecutor;
                localExifThumbnailProducer.listener = exifFormatter;
                localExifThumbnailProducer.contentResolver = exifContentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newThumbnailSequence(resourceFetchProducer, new ThumbnailProducer[]{localExifThumbnailProducer});
            }
            // Same shape as case 13 with a Resources-based fetch producer; resources and executor
            // are null-checked first.
            case 14: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                Resources resources = producerFactory.resources;
                executorService.getClass();
                resources.getClass();
                ResourceFetchProducer resourceFetchProducer = new ResourceFetchProducer(executorService, messageFormatter);
                resourceFetchProducer.resources = resources;
                VarHandle.storeStoreFence();
                ExecutorService exifExecutor = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter exifFormatter = producerFactory.messageFormatter;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalExifThumbnailProducer localExifThumbnailProducer = new LocalExifThumbnailProducer();
                localExifThumbnailProducer.executor = exifExecutor;
                localExifThumbnailProducer.listener = exifFormatter;
                localExifThumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newThumbnailSequence(resourceFetchProducer, new ThumbnailProducer[]{localExifThumbnailProducer});
            }
            // Same shape again, with an asset fetch producer backed by the factory's AssetManager,
            // which is null-checked first.
            case 15: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ExecutorService executorService = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                AssetManager assetManager = producerFactory.assetManager;
                executorService.getClass();
                assetManager.getClass();
                AssetFetchProducer assetFetchProducer = new AssetFetchProducer(executorService, messageFormatter);
                assetFetchProducer.assetManager = assetManager;
                VarHandle.storeStoreFence();
                ExecutorService exifExecutor = producerFactory.executors.localStorageRead;
                ChatSystemMessageFormatter exifFormatter = producerFactory.messageFormatter;
                ContentResolver contentResolver = producerFactory.contentResolver;
                LocalExifThumbnailProducer localExifThumbnailProducer = new LocalExifThumbnailProducer();
                localExifThumbnailProducer.executor = exifExecutor;
                localExifThumbnailProducer.listener = exifFormatter;
                localExifThumbnailProducer.contentResolver = contentResolver;
                VarHandle.storeStoreFence();
                return pipeline.newThumbnailSequence(assetFetchProducer, new ThumbnailProducer[]{localExifThumbnailProducer});
            }
            // Builds an in-memory data chain. A data fetch producer over InlineDataSource.INSTANCE
            // goes into ChainState(0), then through a resize-and-rotate stage. Its result becomes
            // the decode producer's input before the bitmap cache.
            case 16: {
                PipelineSequences pipeline = this.pipeline;
                PipelineProducerFactory producerFactory = pipeline.producerFactory;
                ChatSystemMessageFormatter messageFormatter = producerFactory.messageFormatter;
                InlineDataSource dataSource = InlineDataSource.INSTANCE;
                DataFetchProducer dataFetchProducer = new DataFetchProducer(dataSource, messageFormatter);
                ChainState chainState = new ChainState(0);
                chainState.starter = dataFetchProducer;
                VarHandle.storeStoreFence();
                // The true flag forces resizing regardless of resizeAndRotateForNetwork or
                // downsampleMode, unlike the computed flag in case 5.
                ListenableFuture resized = producerFactory.newResizeAndRotateProducer(chainState, true, pipeline.transcoderFactory);
                ComposeDialogs.ensureInstance();
                ByteArrayPool byteArrayPool = producerFactory.byteArrayPool;
                ExecutorService decodeExecutor = producerFactory.executors.decode;
                ImageTranscoderType transcoderType = producerFactory.transcoderType;
                Holder2 transcoderFactory = producerFactory.transcoderFactory;
                DownsampleMode downsampleMode = producerFactory.downsampleMode;
                boolean resizeAndRotate = producerFactory.resizeAndRotateForNetwork;
                int defaultBufferSize = producerFactory.defaultBufferSize;
                PooledHolder pooledHolder = producerFactory.pooledHolder;
                decodeExecutor.getClass();
                transcoderType.getClass();
                transcoderFactory.getClass();
                downsampleMode.getClass();
                pooledHolder.getClass();
                DecodeProducer decodeProducer = new DecodeProducer();
                decodeProducer.decodeBuffers = byteArrayPool;
                decodeProducer.executorSupplier = decodeExecutor;
                decodeProducer.imageTranscoderType = transcoderType;
                decodeProducer.imageTranscoderFactory = transcoderFactory;
                decodeProducer.downsampleMode = downsampleMode;
                decodeProducer.resizeAndRotateEnabledForNetwork = resizeAndRotate;
                // Unlike case 2, the decode input is the resize stage result rather than a
                // dispatcher.
                decodeProducer.multiImageFactory = resized;
                decodeProducer.defaultBufferSize = defaultBufferSize;
                decodeProducer.byteArrayPool = pooledHolder;
                VarHandle.storeStoreFence();
                return pipeline.newBitmapCacheSequence(decodeProducer);
            }
            // Any index other than 0 through 16, for example 17, wraps the background local file
            // fetch sequence in ChainState(1).
            default: {
                PipelineSequences pipeline = this.pipeline;
                ComposeDialogs.ensureInstance();
                Object value = pipeline.backgroundLocalFileFetchSequence.getValue();
                value.getClass();
                Dispatcher dispatcher = (Dispatcher) value;
                ChainState chainState = new ChainState(1);
                chainState.starter = dispatcher;
                VarHandle.storeStoreFence();
                return chainState;
            }
        }
    }
}
