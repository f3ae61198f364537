/*
 * A named payload whose raw bytes sit in a public, mutable field.
 */
package unnamed;

public final class BinaryPayload extends NamedPayload {
   public byte[] bytes;

   public BinaryPayload(String name) {
      super(name);
   }
}
