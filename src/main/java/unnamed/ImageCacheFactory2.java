/*
 * Builds a disk image cache configuration in create() and hands a bitmap to a background disk
 * write in cacheBitmap(). Both methods read the same untyped public fields but cast them to
 * different types, so the objects a caller stores must fit the method it calls. create() may also
 * replace a null executors field with a new DirectorySupplier, and that change stays on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.melronix.core.IAppExecutors;
import com.melronix.messenger.Application;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageCacheFactory2 {
    public Object cacheSupplier;
   public Object context;
   public long cacheSize;
   public Object executors;

    public CacheConfigBuilder create() {
        CacheConfigBuilder config = new CacheConfigBuilder();
        Context appContext = (Context) this.context;
        config.context = appContext;
        boolean hasSupplier = executors != null;
        boolean hasContext = appContext != null;

        // This is reached only when both executors and context are null. The null return happens
        // only if failState returns instead of throwing.
        if (!(hasSupplier || hasContext)) {
            Checks.failState("Either a non-null context or a base directory path or supplier must be provided.");
            return null;
        }

        // The new supplier keeps a reference back to config, whose remaining fields are filled in
        // below.
        if (executors == null && appContext != null) {
            DirectorySupplier directorySupplier = new DirectorySupplier(1);
            directorySupplier.config = config;
            executors = directorySupplier;
        }

        config.version = 1;
        config.directoryName = "image_cache";
        config.directorySupplier = (DirectorySupplier) executors;
        config.maxCacheSize = this.cacheSize;
        // This is fixed at 10485760 (10 × 1024 × 1024), whatever cacheSize holds.
        config.lowDiskSpaceCacheSize = 10485760L;
        EvictionSupplier evictionSupplier = (EvictionSupplier) cacheSupplier;
        // A null cacheSupplier makes requireNonNull throw here, after the earlier config fields
        // are already set.
        Objects.requireNonNull(evictionSupplier);
        config.evictionSupplier = evictionSupplier;

        DiskCacheLogger errorLogger;
        // These are shared, lazily created singletons. Locking on the class keeps concurrent
        // create() calls from building two instances.
        synchronized (DiskCacheLogger.class) {
            if (DiskCacheLogger.instance == null) {
                DiskCacheLogger.instance = new DiskCacheLogger(0);
            }
            errorLogger = DiskCacheLogger.instance;
        }
        config.errorLogger = errorLogger;

        DiskCacheListener eventListener;
        synchronized (DiskCacheListener.class) {
            if (DiskCacheListener.instance == null) {
                DiskCacheListener.instance = new DiskCacheListener(0);
            }
            eventListener = DiskCacheListener.instance;
        }
        config.eventListener = eventListener;

        synchronized (CommonHelpers.class) {
            if (CommonHelpers.instance == null) {
                CommonHelpers.instance = new CommonHelpers(0);
            }
        }

        return config;
    }

    public final void cacheBitmap(Bitmap bitmap) {
        Executor executor = ((IAppExecutors) executors).diskIO();
        Application application = (Application) context;
        long cacheSize = this.cacheSize;

        DiskWriteTask task = new DiskWriteTask(1);
        task.application = application;
        task.cacheSize = cacheSize;
        task.bitmap = bitmap;
        executor.execute(task);

        // This runs right after the task is queued, so the callback does not wait for the disk
        // write to finish.
        var callback = (ContinuationCallback) cacheSupplier;
        callback.resumeWithBitmap(bitmap);
    }
}
