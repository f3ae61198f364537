/*
 * Creates a BitmapSource from a ByteBuffer or from an address and length, each with DecodeOptions.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface DecoderFactory {

    BitmapSource createFromBuffer(ByteBuffer data, DecodeOptions options);

    BitmapSource createFromRange(long addr, int length, DecodeOptions options);

}
