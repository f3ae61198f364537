package unnamed;

public interface FrameSource {
   /**
    * Every member defaults to a no-op or null, so implementers override only what they supply.
    */
   default androidx.media3.common.b getFormat() {
      return null;
   }

   default void onSample(FrameSample sample) {
   }

   default byte[] getSampleBytes() {
      return null;
   }
}
