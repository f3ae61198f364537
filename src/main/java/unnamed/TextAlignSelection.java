/*
 * Value object pairing an index with a text-align code, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class TextAlignSelection implements DiscardChangesAware {
   public int index;
   public int textAlign;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextAlignSelection)) {
         return false;
      } else {
         TextAlignSelection that = (TextAlignSelection)other;
         if (this.index != that.index) {
            return false;
         } else {
            return this.textAlign == that.textAlign;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equals 31 * index + textAlign; for example, index 2 and textAlign 3 give 65.
      return Integer.hashCode(this.textAlign) + Integer.hashCode(this.index) * 31;
   }

   @Override
   public final String toString() {
      // textAlign is printed through TextAlignCompanion.describe rather than as the raw int.
      return "TextAlignSelected(index=" + this.index + ", textAlign=" + TextAlignCompanion.describe(this.textAlign) + ")";
   }
}
