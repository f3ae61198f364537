/*
 * Turns an animated decoded image into a drawable by wiring a chain of objects: a backend sized to
 * the image, a frame cache, a frame renderer with its compositor, a preparation strategy and
 * preparer, a frame animation backend, an inactivity-checking scheduler and finally the drawable.
 * Every dependency comes from the public fields, so all of them must be set before getDrawable
 * runs. The animatedEnabled value is read three times and switches both the renderer's new render
 * path and the buffered preparation strategy. Objects that point back at each other are joined
 * through small holder or runnable objects, with store-store fences after their fields are filled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;

/** Creates animated drawables for decoded animated images. */
public final class AnimatedDrawableFactory implements DrawableResolver {
	public RealtimeSinceBootClock clock;
	public MainThreadExecutor executor;
	public FrameCacheStore cacheLoader;
	/**
	 * Creates the backend from the image result and a rectangle spanning the image's full width
	 * and height.
	 */
	public BackendProvider frameCacheFactory;
	/**
	 * Its value is cast to Boolean on every read, so it must hold a Boolean.
	 */
	public ConfigValue animatedEnabled;
	/**
	 * Read, together with frameBudgetLimit, as an Integer into the buffered strategy's loader
	 * settings, and only when animatedEnabled is true.
	 */
	public ConfigValue frameCountLimit;
	public ConfigValue frameBudgetLimit;
	/**
	 * Becomes the executor of the bitmap frame preparer built in getDrawable.
	 */
	public TaskExecutor bitmapFactory;
	public ConfigValue cacheFramesFlag;
	public BitmapPoolFactory keyFactory;

	/**
	 * Takes no arguments; the public fields are filled afterwards, and getDrawable dereferences
	 * most of them without null checks.
	 */
	public AnimatedDrawableFactory() {
	}

	public final LoaderRegistry createAnimationCache(ResultHolder mediaResult) {
		int hashCode = mediaResult.hashCode();
		boolean flag = false;
		var cacheKey = new AnimationCacheKey();
		cacheKey.resourceUri = flag;
		cacheKey.key = BuilderUtils.concatIntString(hashCode, "anim://");
		// Orders the key's field writes before the key is stored in the registry, so code that
		// reads it through the registry sees it filled.
		VarHandle.storeStoreFence();
		FrameCacheStore cacheLoader = this.cacheLoader;
		LoaderRegistry build = new LoaderRegistry(7);
		build.cacheKey = cacheKey;
		build.cacheStore = cacheLoader;
		build.freeKeys = new LinkedHashSet<>();
		MultiTypeHolder target = new MultiTypeHolder(7, false);
		target.target = build;
		VarHandle.storeStoreFence();
		build.listener = target;
		VarHandle.storeStoreFence();
		return build;
	}

	@Override
	public final boolean canHandle(DecodedImage result) {
		// getDrawable casts without checking, so only results accepted here may be passed to it.
		return result instanceof AnimatedDecodedImage;
	}

	@Override
	public final Drawable getDrawable(DecodedImage result) {
		var imageResult = (AnimatedDecodedImage) result;

		FramePreparationStrategy preparationStrategy;
		BitmapSource session;
		// Read under the image's own lock. A null result leaves session null, so config stays null
		// and the preparer later falls back to ARGB_8888.
		synchronized (imageResult) {
			ResultHolder current = imageResult.result;
			preparationStrategy = null;
			if (current == null) {
				session = null;
			} else {
				session = current.session;
			}
		}

		ResultHolder session2;
		// Reads result again under the lock; session2.session is dereferenced below without a
		// check, so this path needs a non-null result.
		synchronized (imageResult) {
			session2 = imageResult.result;
		}

		Bitmap.Config config = null;
		if (session != null) {
			config = session.getConfig();
		}

		var keyFactory = this.keyFactory;
		var animatedEnabled = this.animatedEnabled;
		var session3 = session2.session;

		var width = session3.getWidth();
		var height = session3.getHeight();
		Rect rect = new Rect(0, 0, width, height);
		AnimatedBackend backend = this.frameCacheFactory.create(session2, rect);

		MultiTypeHolder multiTypeHolder = new MultiTypeHolder(6, false);
		multiTypeHolder.target = backend;
		VarHandle.storeStoreFence();

		// mode is fixed at 2, so the cache is always a FrameCacheAdapter over a fresh registry
		// with false. Mode 1 would pass true, mode 3 a SingleBitmapCache starting at frame -1, and
		// any other value a no-op cache.
		int mode = 2;
		ReferenceCache animationCache;
		if (mode != 1) {
			if (mode != 2) {
				if (mode != 3) {
					animationCache = new NoOpReferenceCache();
				} else {
					var singleCache = new SingleBitmapCache();
					animationCache = singleCache;
					singleCache.lastFrameNumber = -1;
				}
			} else {
				animationCache = new FrameCacheAdapter(this.createAnimationCache(session2), false);
			}
		} else {
			animationCache = new FrameCacheAdapter(this.createAnimationCache(session2), true);
		}

		boolean booleanValue = ((Boolean) animatedEnabled.value).booleanValue();

		var builder = new BackendFrameRenderer();
		builder.frameCache = animationCache;
		builder.backend = backend;
		builder.newRenderImpl = booleanValue;

		// The callbacks hold the renderer and are given both to the renderer and to the compositor
		// built over the same backend.
		var callbacks = new ActionCallbacks(3);
		callbacks.renderer = builder;
		VarHandle.storeStoreFence();
		builder.callback = callbacks;
		builder.compositor = new com.facebook.imagepipeline.animated.impl.AnimatedImageCompositor(backend, booleanValue, callbacks);
		VarHandle.storeStoreFence();

		// Always 3, so the fixed three-frame strategy and a bitmap preparer with an empty job map
		// are always built.
		int framesToPrepare = 3;
		BitmapFramePreparer framePreparer = null;

		if (framesToPrepare > 0) {
			var fixedStrategy = new FixedFramesStrategy(0);
			preparationStrategy = fixedStrategy;
			fixedStrategy.framesToPrepare = framesToPrepare;
			VarHandle.storeStoreFence();
			var config2 = config;
			if (config == null) {
				config2 = Bitmap.Config.ARGB_8888;
			}

			var taskExecutor = this.bitmapFactory;
			var bitmapFrameCache = new BitmapFramePreparer(0);
			bitmapFrameCache.bitmapPoolFactory = keyFactory;
			bitmapFrameCache.frameRenderer = builder;
			bitmapFrameCache.bitmapConfig = config2;
			bitmapFrameCache.executor = taskExecutor;
			bitmapFrameCache.pendingJobs = new SparseArray<>();
			VarHandle.storeStoreFence();
			framePreparer = bitmapFrameCache;
		}

		// When enabled, a buffered strategy replaces the fixed one as the strategy handed to the
		// animation backend, while the preparer built above is still passed along.
		if ((Boolean) animatedEnabled.value) {
			String queryString = session2.query;

			int intValue = (Integer) this.frameCountLimit.value;
			int intValue2 = (Integer) this.frameBudgetLimit.value;
			var animationFrameInfo = new FrameLoaderSettings();
			animationFrameInfo.bitmapPoolFactory = keyFactory;
			animationFrameInfo.frameCountLimit = intValue;
			animationFrameInfo.frameBudgetLimit = intValue2;
			VarHandle.storeStoreFence();
			boolean booleanValue2 = (Boolean) this.cacheFramesFlag.value;
			var animatedProgress = new BufferedFramesStrategy();
			preparationStrategy = animatedProgress;
			animatedProgress.animation = multiTypeHolder;
			animatedProgress.frameRenderer = builder;
			animatedProgress.settings = animationFrameInfo;
			animatedProgress.cacheFrames = booleanValue2;
			// Without a query string the key is this strategy object's hash code as text.
			animatedProgress.cacheKey = queryString == null ? String.valueOf(preparationStrategy.hashCode()) : queryString;
			animatedProgress.width = ((AnimatedBackend) multiTypeHolder.target).image.getWidth();
			animatedProgress.height = ((AnimatedBackend) multiTypeHolder.target).image.getHeight();

			// Integer division: a per-frame duration below 1 ms is treated as 1 ms; e.g.
			// 1000 ms over 10 frames gives 100 ms and 10 fps.
			long duration = 1000L / Math.max(1L, backend.durationMs / multiTypeHolder.getWidth());
			// At least one frame per second.
			if (duration < 1L) {
				// Reached when one frame lasts longer than 1000 ms: 5000 ms over 2 gives 2500, and
				// 1000 / 2500 is 0, which is raised here to 1.
				duration = 1L;
			}
			// The same rate feeds the strategy's fps and renderFps and the rate tracker, which
			// points back at the strategy.
			final int fps = (int) duration;
			animatedProgress.fps = fps;
			animatedProgress.renderFps = fps;

			var animatedProgressTimer = new FrameRateTracker();
			animatedProgressTimer.strategy = animatedProgress;
			animatedProgressTimer.frameRate = fps;
			VarHandle.storeStoreFence();
			animatedProgress.rateTracker = animatedProgressTimer;
			VarHandle.storeStoreFence();
		}

		boolean booleanValue3 = (Boolean) animatedEnabled.value;

		var animInfo = new FrameAnimationBackend();
		animInfo.bitmapPoolFactory = keyFactory;
		animInfo.frameCache = animationCache;
		animInfo.animation = multiTypeHolder;
		animInfo.frameRenderer = builder;
		animInfo.newRenderImpl = booleanValue3;
		animInfo.preparationStrategy = preparationStrategy;
		animInfo.framePreparer = framePreparer;
		animInfo.bitmapConfig = Bitmap.Config.ARGB_8888;
		// Paint flags 6 combine FILTER_BITMAP_FLAG and DITHER_FLAG.
		animInfo.paint = new Paint(6);
		new Path();
		new Matrix();
		// Runs only after every field above is assigned, so it sees the final strategy and
		// preparer.
		animInfo.initialize();
		VarHandle.storeStoreFence();

		var clock = this.clock;
		var executor = this.executor;

		// Wraps the animation backend with the clock and the main-thread executor; its pending
		// runnable carries the scheduler itself as payload.
		var frameScheduler = new InactivityCheckBackend();
		frameScheduler.createAnimator = animInfo;
		frameScheduler.animationPending = false;
		var cacheKey = new DispatchRunnable4(4);
		cacheKey.payload = frameScheduler;
		VarHandle.storeStoreFence();
		frameScheduler.pendingRunnable = cacheKey;
		frameScheduler.updateAnimator = animInfo;
		frameScheduler.deleteAnimator = clock;
		frameScheduler.scheduler = executor;
		VarHandle.storeStoreFence();

		var drawable = new AnimatedBackendDrawable();
		drawable.minFrameDelayMs = 8L;
		drawable.animationListener = AnimatedBackendDrawable.NO_OP_LISTENER;
		// The runnable holds the drawable and the drawable holds the runnable, linked before the
		// scheduler is attached.
		var invalidateRunnable = new DispatchRunnable4(3);
		invalidateRunnable.payload = drawable;
		VarHandle.storeStoreFence();
		drawable.invalidateRunnable = invalidateRunnable;
		drawable.backend = frameScheduler;
		drawable.frameScheduler = new CachedSizeCalculator(frameScheduler);
		VarHandle.storeStoreFence();
		return drawable;
	}
}
