/*
 * Padding with separate start, top, end and bottom values that must all be non-negative. Left and
 * right are resolved from start and end according to the layout direction. Equality, hash and
 * string form cover all four sides, using the dp helpers for comparison and formatting.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValues implements PaddingSides {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      // Fields are assigned before validation, and the check that follows reports negative input
      // through ArgumentErrors.
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      boolean nonNegative;
      // One negative side is enough to fail, for example (4, 0, -1, 0); zero counts as valid.
      if (start >= (float)0 && top >= (float)0 && end >= (float)0 && bottom >= (float)0) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      if (!nonNegative) {
         ArgumentErrors.raise("Padding must be non-negative");
      }

   }

   public final float bottomPadding() {
      return this.bottom;
   }

   public final float leftPadding(LayoutDirection direction) {
      float padding;
      // In left-to-right layouts left is start, otherwise it is end. For example, (8, 0, 4, 0) in
      // right-to-left gives left 4 and right 8.
      if (direction == LayoutDirection.Ltr) {
         padding = this.start;
      } else {
         padding = this.end;
      }

      return padding;
   }

   public final float rightPadding(LayoutDirection direction) {
      float padding;
      // Mirror of leftPadding: right is end in left-to-right layouts and start otherwise.
      if (direction == LayoutDirection.Ltr) {
         padding = this.end;
      } else {
         padding = this.start;
      }

      return padding;
   }

   public final float topPadding() {
      return this.top;
   }

   public final boolean equals(Object other) {
      boolean isPadding = other instanceof PaddingValues;
      boolean result = false;
      if (!isPadding) {
         return false;
      } else {
         PaddingValues padding = (PaddingValues)other;
         // Each side is compared with the dp equality helper, in the order start, top, end,
         // bottom.
         if (DpUnits.equal(this.start, padding.start) && DpUnits.equal(this.top, padding.top) && DpUnits.equal(this.end, padding.end) && DpUnits.equal(this.bottom, padding.bottom)) {
            result = true;
         }

         return result;
      }
   }

   public final int hashCode() {
      // Starts from start's hash times 31, folds in top and then end with multiplier 31, and adds
      // bottom's hash last.
      return Float.hashCode(this.bottom) + ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
   }

   public final String toString() {
      return "PaddingValues(start=" + DpUnits.format(this.start) + ", top=" + DpUnits.format(this.top) + ", end=" + DpUnits.format(this.end) + ", bottom=" + DpUnits.format(this.bottom)
              + ")";
   }
}
