/*
 * Static helpers that unpack bit fields, apply background modifiers with reordered arguments, and
 * shrink two floats packed into one long.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

public abstract class ModifierHelpers {
   public static final int DEFAULT_ALPHA = 0;

   public static final int extractFiveBits(int value, int shift) {
      // Keeps five bits, so the result is always 0 to 31, even for negative input: value 864 with
      // shift 5 gives 864 >> 5 = 27, and 27 & 31 = 27.
      return value >> shift & 31;
   }

   public static final Modifier backgroundColor(float alpha, long color, Modifier modifier, Shape shape) {
      // Reorders the arguments into the background call's own order of modifier, color, shape and
      // alpha.
      return BackgroundModifiers.background(modifier, color, shape, alpha);
   }

   public static final Modifier backgroundWithShape(Modifier modifier, float alpha, SolidColor brush, Shape shape) {
      return androidx.compose.foundation.BackgroundKt.background(modifier, brush, shape, alpha);
   }

   // subtracts the amount from both packed float halves, never going below zero
   public static final long subtractClamped(long packed, float amount) {
      float first = Math.max(0.0F, Float.intBitsToFloat((int)(packed >> 32)) - amount);
      float second = Math.max(0.0F, Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) - amount);
      long firstBits = (long)Float.floatToRawIntBits(first);
      // The mask stops the low float's sign bit from spreading into the high half; packed halves
      // 5.0 and 1.5 minus 2 give 3.0 and 0.0.
      return firstBits << 32 | (long)Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
   }
}
