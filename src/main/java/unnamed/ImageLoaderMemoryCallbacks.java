/*
 * Links an image loader, held only weakly, to system memory signals: trim and low-memory callbacks
 * shrink its memory caches. A callback that finds the loader already collected disposes of this
 * object instead. register creates the Shutdownable through SystemObservers once. dispose
 * unregisters from the context, shuts that down and clears the reference, and its body runs at
 * most once. Every method is synchronized on this instance.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import coil.ImageLoader;

public final class ImageLoaderMemoryCallbacks implements ComponentCallbacks2 {
    public static final ImageLoaderMemoryCallbacksCompanion Companion;
    /**
     * Weak, so this callback does not keep the loader alive; a cleared reference leads to dispose.
     */
    public WeakReference imageLoaderRef;
    public Context context;
    public Shutdownable imageLoaderJob;
    public boolean isDisposed;
    public boolean isStarted;

    static {
        Companion = new ImageLoaderMemoryCallbacksCompanion();
    }

    public final synchronized void register() {
        final ImageLoader imageLoader = (ImageLoader) this.imageLoaderRef.get();
        if (imageLoader != null) {
            // Only the first call creates the Shutdownable, and isStarted records whether it
            // reported active.
            if (this.imageLoaderJob == null) {
                imageLoader.f.getClass();
                this.imageLoaderJob = SystemObservers.create(imageLoader.a_3, this);
                this.isStarted = this.imageLoaderJob.isActive();
            }
        }
        else {
            this.dispose();
        }
    }

    public final synchronized void dispose() {
        if (this.isDisposed) {
            return;
        }
        // Set before the cleanup, so reentrant or later calls return at once.
        this.isDisposed = true;
        final Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        final Shutdownable imageLoaderJob = this.imageLoaderJob;
        if (imageLoaderJob != null) {
            imageLoaderJob.shutdown();
        }
        // After clearing, later callbacks see null and call dispose, which returns immediately.
        this.imageLoaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(final Configuration configuration) {
        if (this.imageLoaderRef.get() == null) {
            this.dispose();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
        this.onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(final int level) {
        final ImageLoader imageLoader = (ImageLoader) this.imageLoaderRef.get();
        if (imageLoader != null) {
            final MemoryCache memoryCache = (MemoryCache) imageLoader.c.getValue();
            if (memoryCache != null) {
                memoryCache.primary.trimMemory(level);
                final SecondaryCache secondaryCache = memoryCache.secondary;
                // Levels 10 and up, except 20, clear it, for example 15 or 80; level 5 leaves it.
                synchronized (secondaryCache) {
                    // Level 20 (UI hidden) keeps the secondary cache.
                    if (level >= 10 && level != 20) {
                        secondaryCache.clear();
                    }
                }
            }
        }
        else {
            this.dispose();
        }
    }
}
