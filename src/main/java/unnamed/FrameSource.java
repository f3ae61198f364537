/*
 * Every method has a default that returns null or does nothing, so implementations override only
 * what they supply.
 */
package unnamed;

import androidx.media3.common.Format;

public interface FrameSource {
   default Format getFormat() {
      return null;
   }

   default void onSample(FrameSample sample) {
   }

   default byte[] getSampleBytes() {
      return null;
   }
}
