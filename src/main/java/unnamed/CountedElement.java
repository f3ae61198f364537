/*
 * Pairs an element with its count in an ObjectArray's parallel keys/counts arrays. A slot index is
 * cached to avoid repeated lookups. equals, hashCode and toString all go through count(), so their
 * results follow later changes to the set.
 */
package unnamed;

import java.util.Objects;

public final class CountedElement {
   public Object element;
   public int index;
   public ObjectArray elementSet;

   public final int count() {
      Object element = this.element;
      ObjectArray elementSet = this.elementSet;
      int index = this.index;
      // the cached slot is stale once the set has changed
      if (index == -1 || index >= elementSet.size || !Objects.equals(element, elementSet.keys[index])) {
         // When indexOf does not find the element, the cached index becomes -1 and the next call
         // searches again.
         this.index = elementSet.indexOf(element);
      }

      int count;
      if (this.index == -1) {
         count = 0;
      } else {
         count = elementSet.counts[this.index];
      }

      return count;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CountedElement) {
         CountedElement otherElement = (CountedElement) other;
         // Two entries are equal only when both the elements and their current counts match, so
         // equality can change as the sets change.
         if (this.count() == otherElement.count() && Objects.equals(this.element, otherElement.element)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      Object element = this.element;
      int elementHash;
      if (element == null) {
         elementHash = 0;
      } else {
         elementHash = element.hashCode();
      }

      // Example: count 2 with an element hash of 5 gives 2 ^ 5 = 7. A missing element gives count
      // 0, so the result is just the element's hash.
      return this.count() ^ elementHash;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.element);
      int count = this.count();
      String result;
      // Example: element "a" with count 3 prints "a x 3". Count 0 prints "a x 0", and only count 1
      // drops the suffix.
      if (count == 1) {
         result = text;
      } else {
         result = text + " x " + count;
      }

      return result;
   }
}
