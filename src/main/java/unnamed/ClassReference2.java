/*
 * Wraps a ClassSymbol so it can act as a TypeHolder, and bases equality, hashing and text on that
 * symbol. The reference field must be set before any method is called, because each one
 * dereferences it.
 */
package unnamed;

public final class ClassReference2 implements TypeHolder {
   public ClassSymbol reference;

   @Override
   public final TypeInfo getType() {
      return this.reference.toType();
   }

   @Override
   public final boolean equals(Object other) {
      ClassSymbol reference = this.reference;
      ClassReference2 otherReference;
      if (other instanceof ClassReference2) {
         otherReference = (ClassReference2) other;
      } else {
         otherReference = null;
      }

      // A non-ClassReference2 argument is compared as null, so the answer then depends on how
      // ClassSymbol.equals treats null.
      return reference.equals(otherReference != null ? otherReference.reference : null);
   }

   @Override
   public final int hashCode() {
      return this.reference.hashCode();
   }

   @Override
   public final String toString() {
      return "Class{" + this.reference.toType() + "}";
   }
}
