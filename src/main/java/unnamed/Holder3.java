/*
 * Declares an empty final class whose only outside entry is a constructor taking a
 * ConstructorMarker.
 */
package unnamed;

public final class Holder3 {
   public Holder3(ConstructorMarker marker) {
   }

   private Holder3() {
   }
}
