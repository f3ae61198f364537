/*
 * Sets up the image-loading library and publishes the drawee configuration that results; the file
 * also holds a few standalone argument helpers. initialize runs in a fixed order: it loads native
 * code if no delegate is present, replaces the shared pipeline factory, creates the shared default
 * factories if they are absent, and builds or reuses the animated drawable factory. It then fills
 * a ResourcesHolder and publishes the ImageConfigBuilder to both config and SimpleDraweeView.i.
 * Shared singletons are read and written under their class locks, and a memory fence comes before
 * each reference that other threads may read. repackBits30 repacks bits between word sizes,
 * paddingFrom builds an alignment-line padding element, and the check methods throw
 * IndexOutOfBoundsException with a formatted message.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FrescoInitializer {
    /**
     * Set at the end of initialize to the same builder that is given to SimpleDraweeView.i.
     */
    public static ImageConfigBuilder config;
    /**
     * Set on the first initialize call; later calls only log a warning and still run the full
     * setup.
     */
    public static volatile boolean initialized;
    public static final int NO_FLAGS = 0;

    // Repacks 32-bit source words into 30-bit target words
    public static void repackBits30(int bitCount, int[] source, int[] target) {
        // Holds bits not yet written. At most 29 bits remain before a load adds 32, so the buffer
        // never needs more than 61 of the long's 64 bits.
        long buffer = 0;
        int bufferedBits = 0;
        int sourceIndex = 0;
        int targetIndex = 0;
        while (bitCount > 0) {
            // A new source word is loaded only when fewer bits are buffered than the next target
            // word needs, and min(30, bitCount) stops extra loads at the end. Example with
            // bitCount 64: the first pass loads source[0] and emits 30 bits, leaving 2. The second
            // pass loads source[1] above those 2 bits and emits 30, leaving 4. The third pass
            // needs only 4, loads nothing and emits them, so target receives 3 words.
            if (bufferedBits < Math.min(30, bitCount)) {
                // The mask reads the int as unsigned, so a negative word does not spread sign bits
                // into the buffer.
                buffer |= (source[sourceIndex] & 4294967295L) << bufferedBits;
                bufferedBits += 32;
                sourceIndex++;
            }
            int nextTargetIndex = targetIndex + 1;
            // Keeps the low 30 bits of the buffer; target therefore needs ceil(bitCount / 30)
            // entries.
            target[targetIndex] = (int) buffer & 1073741823;
            buffer >>>= 30;
            bufferedBits -= 30;
            bitCount -= 30;
            targetIndex = nextTargetIndex;
        }
    }

    /**
     * Runs the full setup on every call. A repeat call logs a warning but still rebuilds the
     * shared pipeline factory and republishes config.
     */
    public static void initialize(Context context, ConfigSource configSource, FlexibleHolder flexibleHolder) {
        CommonUtils.isTracing();
        if (initialized) {
            if (Callout.isLevelAtLeastFive(5)) {
                Callout.logUnknown(5, FrescoInitializer.class.getSimpleName(), "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            initialized = true;
        }
        boolean nativeLoaderReady;
        // Native code is loaded only when no delegate is installed, and the check uses the same
        // class lock that guards delegate.
        synchronized (FieldArrayOps.class) {
            nativeLoaderReady = FieldArrayOps.delegate != null;
        }
        AnimatedDrawableFactory animatedDrawableFactory = null;
        if (!nativeLoaderReady) {
            CommonUtils.isTracing();
            try {
                // Invoked by reflection, so the initializer class is looked up only at run time.
                // Each of the four reflection failures is reported with the same error code, and
                // setup continues.
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer").getMethod("init", Context.class).invoke(null, context);
            } catch (ClassNotFoundException e) {
                FieldArrayOps.reportFailure(new ErrorCode(7));
            } catch (IllegalAccessException e) {
                FieldArrayOps.reportFailure(new ErrorCode(7));
            } catch (InvocationTargetException e) {
                FieldArrayOps.reportFailure(new ErrorCode(7));
            } catch (NoSuchMethodException e) {
                FieldArrayOps.reportFailure(new ErrorCode(7));
            } finally {
                CommonUtils.isTracing();
            }
        }
        Context applicationContext = context.getApplicationContext();
        Class<ImagePipelineFactoryHolder> holderClass = ImagePipelineFactoryHolder.class;
        // An existing factory is not reused: after a warning it is replaced, so later callers see
        // the new configSource.
        synchronized (holderClass) {
            if (ImagePipelineFactoryHolder.sharedInstance != null) {
                if (Callout.isLevelAtLeastFive(5)) {
                    Callout.logUnknown(5, holderClass.getSimpleName(), "ImagePipelineFactory has already been initialized! `ImagePipelineFactory.initialize(...)` should only be called once to avoid unexpected behavior.");
                }
            }
            ImagePipelineFactoryHolder.sharedInstance = new ImagePipelineFactoryHolder(configSource);
        }
        CommonUtils.isTracing();
        ImagePipelineFactoryHolder imagePipelineFactoryHolder = ImagePipelineFactoryHolder.sharedInstance;
        Checks.checkNotNull(imagePipelineFactoryHolder, "ImagePipelineFactory was not initialized!");
        ImageConfigBuilder imageConfigBuilder = new ImageConfigBuilder(1);
        PipelineHandle pipeline = imagePipelineFactoryHolder.getPipeline();
        imageConfigBuilder.pipeline = pipeline;
        ResourcesHolder resourcesHolder = new ResourcesHolder();
        imageConfigBuilder.resourcesHolder = resourcesHolder;
        Resources resources = applicationContext.getResources();
        DefaultFactories defaultFactories;
        // The shared defaults are created only when absent, under their class lock, and later
        // calls reuse them.
        synchronized (DefaultFactories.class) {
            if (DefaultFactories.sharedDefaults == null) {
                DefaultFactories.sharedDefaults = new DefaultFactories(0);
            }
            defaultFactories = DefaultFactories.sharedDefaults;
        }
        // When the pipeline provides an animated factory, its drawable factory h is built on first
        // use and cached on it, so repeated calls reuse it. When there is no animated factory,
        // animatedDrawableFactory stays null.
        AnimatedFactoryV2Impl animatedFactory = imagePipelineFactoryHolder.getAnimatedFactory();
        if (animatedFactory != null) {
            if (animatedFactory.h == null) {
                BoundedExecutor serialExecutor = animatedFactory.i;
                // When i is absent, a new executor wraps the background executor with
                // maxConcurrency 1, so work submitted to it runs one task at a time.
                if (serialExecutor == null) {
                    ExecutorService backgroundExecutor = ((ExecutorSupplierImpl) animatedFactory.b).backgroundExecutor;
                    LinkedBlockingQueue queue = new LinkedBlockingQueue<>();
                    ConstrainedExecutor constrainedExecutor = new ConstrainedExecutor();
                    serialExecutor = constrainedExecutor;
                    constrainedExecutor.name = "SerialExecutor";
                    constrainedExecutor.executor = backgroundExecutor;
                    constrainedExecutor.maxConcurrency = 1;
                    constrainedExecutor.workQueue = queue;
                    TaskRunner worker = new TaskRunner(9);
                    worker.target = serialExecutor;
                    // Each fence makes the fields written before it visible before the object
                    // reference is stored where other threads can read it.
                    VarHandle.storeStoreFence();
                    constrainedExecutor.worker = worker;
                    constrainedExecutor.pendingWorkers = new AtomicInteger(0);
                    constrainedExecutor.maxQueueSize = new AtomicInteger(0);
                    VarHandle.storeStoreFence();
                }
                // The decoder adapter is also created lazily and stored on the factory, and it
                // keeps a back-reference to that factory.
                if (animatedFactory.f == null) {
                    DecoderAdapter adapter = new DecoderAdapter();
                    adapter.factory = animatedFactory;
                    VarHandle.storeStoreFence();
                    animatedFactory.f = adapter;
                }
                DecoderAdapter decoderAdapter = animatedFactory.f;
                FrescoSameThreadExecutor uiExecutor = FrescoSameThreadExecutor.getInstance();
                RealtimeSinceBootClock clock = RealtimeSinceBootClock.get();
                BitmapFactorySource bitmapFactory = animatedFactory.a;
                AnimationCacheSource cache = animatedFactory.c;
                ValueSupplier flagSupplier = SupplierFactory.ofInstance(animatedFactory.k);
                ValueSupplier strategySupplier = SupplierFactory.ofInstance(animatedFactory.d);
                ValueSupplier bufferSupplier = SupplierFactory.ofInstance(animatedFactory.j);
                ValueSupplier fpsSupplier = SupplierFactory.ofInstance(animatedFactory.l);
                AnimatedDrawableFactory drawableFactory = new AnimatedDrawableFactory();
                drawableFactory.decoderAdapter = decoderAdapter;
                drawableFactory.uiExecutor = uiExecutor;
                drawableFactory.serialExecutor = serialExecutor;
                drawableFactory.clock = clock;
                drawableFactory.bitmapFactory = bitmapFactory;
                drawableFactory.cache = cache;
                drawableFactory.flagSupplier = flagSupplier;
                drawableFactory.bufferSupplier = bufferSupplier;
                drawableFactory.strategySupplier = strategySupplier;
                drawableFactory.fpsSupplier = fpsSupplier;
                VarHandle.storeStoreFence();
                animatedFactory.h = drawableFactory;
            }
            animatedDrawableFactory = animatedFactory.h;
        }
        FrescoSameThreadExecutor mainThreadExecutor = FrescoSameThreadExecutor.getInstance();
        FlowWrapper flowWrapper = pipeline.flowWrapper;
        // A null flexibleHolder leaves both primary and secondary null in the resources holder.
        ImmutableList primary = flexibleHolder != null ? (ImmutableList) flexibleHolder.primary : null;
        ValueSupplier valueSupplier = flexibleHolder != null ? (ValueSupplier) flexibleHolder.secondary : null;
        resourcesHolder.resources = resources;
        resourcesHolder.defaults = defaultFactories;
        resourcesHolder.animatedDrawableFactory = animatedDrawableFactory;
        resourcesHolder.mainExecutor = mainThreadExecutor;
        resourcesHolder.flow = flowWrapper;
        resourcesHolder.primary = primary;
        resourcesHolder.secondary = valueSupplier;
        // The resources holder must be fully set before config and SimpleDraweeView.i expose the
        // builder.
        VarHandle.storeStoreFence();
        config = imageConfigBuilder;
        SimpleDraweeView.i = imageConfigBuilder;
        CommonUtils.isTracing();
        CommonUtils.isTracing();
    }

    /**
     * before and after default to 30 and 12. Bit 2 of defaults makes before unspecified (NaN) and
     * bit 4 does the same for after, so defaults 6 gives NaN on both sides and 0 keeps 30 and 12.
     */
    public static ModifierChain paddingFrom(ModifierType modifierType, AlignmentLine alignmentLine, int defaults) {
        float before;
        float after;
        if ((defaults & 2) != 0) {
            before = Float.NaN;
        } else {
            before = 30.0f;
        }
        if ((defaults & 4) != 0) {
            after = Float.NaN;
        } else {
            after = 12.0f;
        }
        int inspectorSetting = androidx.compose.ui.platform.p.a;
        AlignmentLineOffset element = new AlignmentLineOffset();
        element.alignmentLine = alignmentLine;
        element.before = before;
        element.after = after;
        // Both paddings must be non-negative or unspecified (NaN)
        if (((!(before >= 0.0F) && !Float.isNaN(before) ? 0 : 1) & (!(after >= 0.0F) && !Float.isNaN(after) ? 0 : 1)) == 0) {
            // Each side maps to 1 when it is non-negative or NaN; the AND is 0, and this throws,
            // when either side is negative.
            InlineChecks.throwIllegalArgument("Padding from alignment line must be a non-negative number");
        }
        VarHandle.storeStoreFence();
        return element;
    }

    /**
     * Returns normally when 0 <= i < size. A negative index is reported first even if size is also
     * negative, so a negative size only surfaces when i is non-negative. Example: checkIndex(5, 5)
     * throws with "index (5) must be less than size (5)".
     */
    public static void checkIndex(int i, int size) {
        String message;
        if (i < 0 || i >= size) {
            if (i < 0) {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", i);
            } else {
                if (size < 0) {
                    // A negative size is reported as an invalid argument rather than as an index
                    // error.
                    Failures.throwIllegalArgument(BuilderUtils.concatIntString(size, "negative size: "));
                    return;
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", i, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message checks start against the range first, then
     * end, and only then their order: (3, 2, 5) reports that end index 2 is less than start index
     * 3, while (2, 7, 5) reports that end index 7 is greater than size 5.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size ? (end < 0 || end > size) ? outOfBoundsMessage(end, size, "end index") : CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : outOfBoundsMessage(start, size, "start index"));
        }
    }

    /**
     * Allows index to equal size, so the upper-bound wording is "greater than" rather than the
     * "less than" used by checkIndex.
     */
    public static String outOfBoundsMessage(int index, int size, String description) {
        if (index < 0) {
            return CommonUtils.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        // A negative size goes through the argument failure path; the null return is reached only
        // if that call returns.
        Failures.throwIllegalArgument(BuilderUtils.concatIntString(size, "negative size: "));
        return null;
    }
}
