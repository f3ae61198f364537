/*
 * Watches frames passed to a detector and logs a warning when Bitmap-format frames (format -1)
 * arrive too often. It keeps a sliding window of the last five arrival times and puts a cooldown
 * on the warning.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;

public final class BitmapInputChecker {
   public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");
   public LinkedList timestamps = new LinkedList();
   public long lastWarningTime;

   public final void checkFrame(FrameImage image) {
      LinkedList timestamps = this.timestamps;
      // Only format -1 frames are counted; other formats leave the window and the cooldown
      // unchanged.
      if (image.format == -1) {
         long now = SystemClock.elapsedRealtime();
         timestamps.add(Long.valueOf(now));
         // Dropping the oldest entry keeps at most five timestamps, so the first one is the start
         // of the current window.
         if (timestamps.size() > 5) {
            timestamps.removeFirst();
         }

         // Five bitmap frames within five seconds: warn at most once per five seconds
         if (timestamps.size() == 5 && now - Preconditions.checkNotNull((Long)timestamps.peekFirst()).longValue() < 5000L) {
            long lastWarning = this.lastWarningTime;
            // -1 is treated as never having warned.
            if (lastWarning == -1L || now - lastWarning >= 5000L) {
               this.lastWarningTime = now;
               logger.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
            }
         }
      }
   }
}
