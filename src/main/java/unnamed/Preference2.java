/*
 * A key/value pair with value-based equality, hashing and text.
 */
package unnamed;

public final class Preference2 {
   public String key;
   public Long value;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Preference2) {
            Preference2 preference = (Preference2) other;
            // Both key and value must be non-null here and in hashCode, because each is
            // dereferenced; equal references short-circuit to true first.
            if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: a key hash of 2 and a value hash of 7 give 7 + 2 * 31 = 69.
      return this.value.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Preference(key=" + this.key + ", value=" + this.value + ")";
   }
}
