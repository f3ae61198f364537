/*
 * Decoder over a byte array that keeps a public offset and a read position, with the position
 * starting at zero.
 */
package unnamed;

public final class ByteArrayDecoder extends ByteDecoderBase {
   public int offset;
   public int position = 0;

   public ByteArrayDecoder(byte[] buffer, int start, int length, boolean spaceOptimized, ErrorListener listener) {
      super(null);
   }
}
