/*
 * Wraps a MeasureResult with the list state from one measure pass, handing size, alignment lines
 * and placement to the wrapped result. copyWithScrollOffset tries to absorb a scroll delta by
 * shifting the items already measured, giving a new result or null when that cannot be done.
 * packedSize packs the wrapped width and height into one long.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.CollectionsKt;

public final class LazyListMeasureResult implements MeasureResult {
    public final LazyListItem itemInfo;
    public final int firstVisibleIndex;
    public final boolean needsRelayout;
    public final float scrollOffset;
    public final MeasureResult measureResult;
    public final float spacing;
    public final boolean isLoading;
    public final CoroutineContextProvider contentPadding;
    public final DensityConverter scrollState;
    public final long constraints;
    public final List items;
    public final int startOffset;
    public final int endOffset;
    public final int mainAxisLength;
    public final Orientation orientation;
    public final int beforeContentPadding;
    public final int afterContentPadding;

    public LazyListMeasureResult(LazyListItem lazyListItem, int i, boolean z, float f, MeasureResult measureResult, float f2, boolean z2, CoroutineContextProvider coroutineContextProvider, DensityConverter densityConverter, long j, List items, int i2, int i3, int i4, Orientation orientation, int i5, int i6) {
        this.itemInfo = lazyListItem;
        this.firstVisibleIndex = i;
        this.needsRelayout = z;
        this.scrollOffset = f;
        this.measureResult = measureResult;
        this.spacing = f2;
        this.isLoading = z2;
        this.contentPadding = coroutineContextProvider;
        this.scrollState = densityConverter;
        this.constraints = j;
        this.items = items;
        this.startOffset = i2;
        this.endOffset = i3;
        this.mainAxisLength = i4;
        this.orientation = orientation;
        this.beforeContentPadding = i5;
        this.afterContentPadding = i6;
    }

    @Override // unnamed.MeasureResult
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override // unnamed.MeasureResult
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override // unnamed.MeasureResult
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override // unnamed.MeasureResult
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override // unnamed.MeasureResult
    public final Function1 getPlacementScope() {
        return this.measureResult.getPlacementScope();
    }

    /**
     * i is the scroll delta and z asks for animations to be updated; items are shifted in place
     * and the same list goes to the new result, so this instance sees the shift too.
     */
    public final LazyListMeasureResult copyWithScrollOffset(int i, boolean z) {
        LazyListItem item;
        if (this.isLoading || this.items.isEmpty() || (item = this.itemInfo) == null) {
            return null;
        }
        int size = item.itemCount;
        // The new firstVisibleIndex must stay in 0 to itemCount minus 1 of itemInfo; 10 minus a
        // delta of 4 gives 6.
        int i2 = this.firstVisibleIndex - i;
        if (i2 < 0 || i2 >= size) {
            return null;
        }
        List list2 = this.items;
        LazyListItem lazyListItem = (LazyListItem) CollectionsKt.first(list2);
        LazyListItem lazyListItem2 = (LazyListItem) CollectionsKt.last(list2);
        // A placeholder at either end blocks the shortcut.
        if (lazyListItem.isPlaceholder || lazyListItem2.isPlaceholder) {
            return null;
        }
        // The delta must be smaller than the slack at both edges; for a positive delta that is the
        // smaller of startOffset minus the first item's offset and endOffset minus the last one's,
        // so min(0 - -30, 500 - 480) = 20 rejects 20 and lets 15 through.
        if (i < 0) {
            if (Math.min((lazyListItem.offset + lazyListItem.itemCount) - this.startOffset, (lazyListItem2.offset + lazyListItem2.itemCount) - this.endOffset) <= (-i)) {
                return null;
            }
        } else if (Math.min(this.startOffset - lazyListItem.offset, this.endOffset - lazyListItem2.offset) <= i) {
            return null;
        }
        int size2 = list2.size();
        for (int i3 = 0; i3 < size2; i3++) {
            LazyListItem lazyListItem3 = (LazyListItem) list2.get(i3);
            boolean z2 = lazyListItem3.reverse;
            int[] iArr = lazyListItem3.offsets;
            if (!lazyListItem3.isPlaceholder) {
                lazyListItem3.offset += i;
                int length = iArr.length;
                for (int i4 = 0; i4 < length; i4++) {
                    // offsets holds alternating entries: only even indices move when reverse is
                    // false, only odd ones when it is true.
                    int i5 = i4 & 1;
                    if ((z2 && i5 != 0) || (!z2 && i5 == 0)) {
                        iArr[i4] = iArr[i4] + i;
                    }
                }
                // With z set, each placeable's animation is updated with the item key after the
                // shift.
                if (z) {
                    int size3 = lazyListItem3.placeables.size();
                    for (int i6 = 0; i6 < size3; i6++) {
                        lazyListItem3.animator.updateAnimation(i6, lazyListItem3.key);
                    }
                }
            }
        }
        // needsRelayout stays set once true and is also set by any positive delta; the delta
        // becomes scrollOffset.
        return new LazyListMeasureResult(this.itemInfo, i2, this.needsRelayout || i > 0, i, this.measureResult, this.spacing, this.isLoading, this.contentPadding, this.scrollState, this.constraints, this.items, this.startOffset, this.endOffset, this.mainAxisLength, this.orientation, this.beforeContentPadding, this.afterContentPadding);
    }

    public final long packedSize() {
        MeasureResult measureResult = this.measureResult;
        // Width goes in the high 32 bits and height, masked to drop sign extension, in the low 32;
        // width 3 and height 5 give 12884901893.
        return (measureResult.getHeight() & 4294967295L) | ((long) measureResult.getWidth() << 32);
    }
}
