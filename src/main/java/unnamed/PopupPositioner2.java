/*
 * Places a popup centred horizontally on its anchor, clamped into the window width, and above the
 * anchor unless that would pass the window's top.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ranges.RangesKt;

public final class PopupPositioner2 implements PopupPositioner {
    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        anchorBounds.getClass();
        layoutDirection.getClass();
        int left = anchorBounds.left;
        int centerX = anchorBounds.centerX();
        int popupWidth = (int) (popupContentSize >> 32);
        int x = CommonUtils.divideAndOffsetInt(centerX, popupWidth, 2, left);
        int y = anchorBounds.top - (int) (popupContentSize & 0xffffffffL);
        // maxX is the largest x that keeps the popup inside the window; a popup wider than the
        // window makes it negative, so 0 is used as the upper bound and x becomes 0.
        int maxX = (int) (windowSize >> 32) - popupWidth;
        // place above the anchor, or below it when there is no room above
        return (long) RangesKt.coerceIn(x, 0, maxX < 0 ? 0 : maxX) << 32
                | (y < 0 ? anchorBounds.bottom : y) & 0xffffffffL;
    }
}
