/*
 * Positions a popup so that the point offsetProvider picks in the popup lines up with the matching
 * point in the anchor.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PopupPositionProvider2 implements PopupPositionCalculator {
   public ProviderState offsetProvider;

   @Override
   public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      ProviderState offsetProvider = this.offsetProvider;
      // Sizes are packed with width in the high 32 bits and height in the low 32. If align gives
      // (20,10) for the anchor and (30,15) for the popup, an anchor at (100,50) places the popup
      // at (90,45). The final addition of zero leaves the value unchanged.
      long anchorOffset = offsetProvider.align(0L, (long)anchorBounds.width() << 32 | anchorBounds.height() & 0xffffffffL, layoutDirection);
      long popupOffset = offsetProvider.align(0L, popupContentSize, layoutDirection);
      // anchor top-left plus the anchor alignment minus the popup alignment
      return OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(anchorBounds.topLeft(), anchorOffset), (long)-(int)(popupOffset >> 32) << 32 | -(int)(popupOffset & 0xffffffffL) & 0xffffffffL), (long)0 << 32);
   }
}
