/*
 * Builds a media3 buffering load control from per-player settings in which -1 marks an unset
 * value. Unset values fall back to fixed defaults, and the byte target can be sized from the
 * device's per-app memory class.
 */
package unnamed;

import android.app.ActivityManager;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public final class ExoBufferLoadControl extends LoadControlBase {
    /**
     * The defaults are 50000 for both minimum and maximum buffer, 2500 for bufferForPlaybackMs,
     * 5000 for bufferForPlaybackAfterRebufferMs and 0 for the back buffer. targetBufferBytes is
     * static because it runs inside the super call, before the object exists.
     */
    public ExoBufferLoadControl(ExoPlayerViewHolder viewHolderManager, DefaultAllocator allocator, TextStyle2 bufferControl) {
        // A value of -1 selects the default
        super(
                allocator,
                bufferControl.minBufferMs != -1 ? bufferControl.minBufferMs : 50000,
                bufferControl.maxBufferMs != -1 ? bufferControl.maxBufferMs : 50000,
                bufferControl.bufferForPlaybackMs != -1 ? bufferControl.bufferForPlaybackMs : 2500,
                bufferControl.bufferForPlaybackAfterRebufferMs != -1 ? bufferControl.bufferForPlaybackAfterRebufferMs : 5000,
                targetBufferBytes(viewHolderManager, bufferControl),
                true,
                bufferControl.backBufferDurationMs != -1 ? bufferControl.backBufferDurationMs : 0,
                false
        );

        Runtime.getRuntime();
        TextStyle2.Companion.getClass();
        ActivityManager activityManager = (ActivityManager) viewHolderManager.context.getSystemService("activity");

        double scale = (bufferControl.memoryFraction == -1.0d) ? 1.0d : bufferControl.memoryFraction;

        int memoryClass = activityManager.getMemoryClass();

        // This budget is discarded; a set memoryFraction's budget reaches the superclass through
        // targetBufferBytes, and an unset one keeps the default target.
        Math.floor(scale * (memoryClass * 1024.0d * 1024.0d));
    }

    // An unset memoryFraction (-1) keeps the default target size.
    private static int targetBufferBytes(ExoPlayerViewHolder viewHolderManager, TextStyle2 bufferControl) {
        if (bufferControl.memoryFraction == -1.0d) {
            return -1;
        }
        ActivityManager activityManager = (ActivityManager) viewHolderManager.context.getSystemService("activity");
        // getMemoryClass is in megabytes, so the product is in bytes. For example, a fraction of
        // 0.25 with a 256 MB class gives floor(0.25 × 268435456) = 67108864. A product above
        // Integer.MAX_VALUE narrows to 2147483647 in the int cast.
        return (int) Math.floor(bufferControl.memoryFraction * (activityManager.getMemoryClass() * 1024.0d * 1024.0d));
    }
}
