/*
 * Wraps a MenuPositionProvider and memoizes its last popup position. Each call compares anchor
 * bounds, window size, layout direction and content size against the stored ones and returns the
 * stored result only when all four match; otherwise it asks the delegate and stores the new result
 * with its inputs.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Objects;

// Caches the delegate's position until anchor bounds, window size, layout direction or content size change
public final class MeasureCache implements PopupPositionProvider {
    public MenuPositionProvider delegate;
    public PackedSize lastConstraints;
    public LayoutDirection lastLayoutDirection;
    public PackedSize lastOtherConstraints;
    /**
     * Null until a result has been stored; while null, every call goes to the delegate.
     */
    public LongUtils cachedResult;
    private IntRect lastAnchorBounds;

    @Override
    public final long getCalculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        LongUtils cached = this.cachedResult;
        if (cached != null) {
            PackedSize packedSize = this.lastConstraints;
            // A missing stored window size counts as a mismatch rather than throwing.
            boolean areEqual = packedSize != null ? PackedSize.areEqual(packedSize.packedSize, windowSize) : false;
            // Anchor bounds are compared with Objects.equals, so two equal rectangles hit the
            // cache and two nulls count as equal.
            if (areEqual && this.lastLayoutDirection == layoutDirection && Objects.equals(this.lastAnchorBounds, anchorBounds)) {
                PackedSize packedSize2 = this.lastOtherConstraints;
                if (packedSize2 != null ? PackedSize.areEqual(packedSize2.packedSize, popupContentSize) : false) {
                    return cached.value;
                }
            }
        }
        // On a miss the delegate result and all four keys are stored together.
        long calculatePosition = this.delegate.getCalculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize);
        this.lastAnchorBounds = anchorBounds;
        this.lastConstraints = PackedSize.fromPacked(windowSize);
        this.lastLayoutDirection = layoutDirection;
        this.lastOtherConstraints = PackedSize.fromPacked(popupContentSize);
        this.cachedResult = LongUtils.of(calculatePosition);
        return calculatePosition;
    }
}
