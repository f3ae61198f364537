/*
 * MeasureScope that pairs a fixed LayoutDirection with another DensityDelegate. Every density and
 * unit conversion is passed to that delegate unchanged, and only getLayoutDirection answers from
 * this object. Its layout method checks a size and packs it, with the alignment lines and the
 * placement block, into a MeasureResultImpl.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public final class DensityWithLayoutDirection implements MeasureScope, DensityDelegate {
   /**
    * Source of all density values; it is never replaced after construction.
    */
   public final DensityDelegate density;
   public final LayoutDirection layoutDirection;

   public DensityWithLayoutDirection(DensityDelegate density, LayoutDirection layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers) {
      // Negative sizes are clamped to 0 before the range check, so only values that are too large
      // can fail it.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      boolean inRange;
      // -16777216 is 0xFF000000, so a dimension is in range when none of its top eight bits is
      // set, that is 0 to 16777215 (2^24 - 1); for example 16777216 sets bit 24 and fails.
      if ((-16777216 & width) == 0 && (-16777216 & height) == 0) {
         inRange = true;
      } else {
         inRange = false;
      }

      boolean outOfRange;
      if (!inRange) {
         outOfRange = true;
      } else {
         outOfRange = false;
      }

      if (outOfRange) {
         // The message names both dimensions, for example Size(20000000 x 10) for a width past the
         // limit.
         StringBuilder message = new StringBuilder();
         message.append("Size(");
         message.append(width);
         message.append(" x ");
         message.append(height);
         message.append(") is out of range. Each dimension must be between 0 and ");
         message.append(16777215);
         message.append('.');
         SizeChecks.checkSize(message.toString());
      }

      MeasureResultImpl result = new MeasureResultImpl();
      result.width = width;
      result.height = height;
      result.alignmentLines = alignmentLines;
      result.placement = placementBlock;
      VarHandle.storeStoreFence();
      return result;
   }

   @Override
   public final long dpToPackedSize(float value) {
      // The conversions below pass straight to the wrapped delegate, so their results match it
      // exactly.
      return this.density.dpToPackedSize(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float getFontScaleFactor() {
      return this.density.getFontScaleFactor();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final boolean isNonLinearScale() {
      return this.density.isNonLinearScale();
   }

   @Override
   public final long packedSizeToPx(long value) {
      return this.density.packedSizeToPx(value);
   }

   @Override
   public final int packedSpToPxInt(long value) {
      return this.density.packedSpToPxInt(value);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final long scaleFloatToLong(float value) {
      return this.density.scaleFloatToLong(value);
   }

   @Override
   public final long scaleLongToPx(long value) {
      return this.density.scaleLongToPx(value);
   }

   @Override
   public final float spToDpFloat(long value) {
      return this.density.spToDpFloat(value);
   }

   @Override
   public final float spToPxFloat(float value) {
      return this.density.spToPxFloat(value);
   }

   @Override
   public final float toDp(long value) {
      return this.density.toDp(value);
   }

   @Override
   public final float toDpFromFloat(float value) {
      return this.density.toDpFromFloat(value);
   }

   @Override
   public final float toDpFromInt(int value) {
      return this.density.toDpFromInt(value);
   }
}
