/*
 * Stateless singleton transformer that casts its input to byte[] and returns it unchanged.
 */
package unnamed;

public final class ByteArrayCaster2 implements Transformer2 {
   public static final ByteArrayCaster2 INSTANCE = new ByteArrayCaster2();

   private ByteArrayCaster2() {
   }

   @Override
   public final Object apply(Object input) {
      byte[] bytes = (byte[])input;
      return bytes;
   }
}
