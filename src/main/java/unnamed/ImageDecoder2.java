/*
 * Image decoder contract with a name, format and capability checks, and a decode call that takes
 * options and a colour space.
 */
package unnamed;

import android.graphics.ColorSpace;

public interface ImageDecoder2 {
   String getName();

   boolean supportsFormat(ProviderKey key);

   RetryPolicy decode(ImageMetadata metadata, DecodeOptions options, QualityInfo2 quality, Executor2 executor, ColorSpace colorSpace);

   boolean canDecode(ImageMetadata metadata, QualityInfo2 quality, Executor2 executor);
}
