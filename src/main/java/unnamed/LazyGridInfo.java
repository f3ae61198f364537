/*
 * Reports the item count, the visible range and an estimated column count of a Compose
 * LazyListState for code that works through the GridInfo interface.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyGridInfo implements GridInfo {
    public LazyListState state;

    @Override
    public final int getItemCount() {
        h87 lazyListMeasureResult = this.state.j();
        return lazyListMeasureResult.n;
    }

    @Override
    public final int getColumnCount() {
        LazyListState lazyListState = this.state;
        h87 lazyListMeasureResult = lazyListState.j();
        // Returns 0 when the list k from state.j() is empty, before any size is read.
        if (lazyListMeasureResult.k.isEmpty()) {
            return 0;
        }

        h87 lazyListMeasureResult2 = lazyListState.j();

        Orientation orientation = lazyListMeasureResult2.o;
        long packedSize = lazyListMeasureResult2.e();
        // The packed size holds one dimension in each 32-bit half. Vertical orientation takes the
        // low half, and any other orientation takes the high half.
        int crossAxisSize = (int) (orientation == Orientation.Vertical ? (packedSize & 4294967295L) : (packedSize >> 32));

        int averageItemHeight = MessageNavigator.averageItemHeight(lazyListState.j());
        // A cross size of 1000 with an average of 300 gives 3. An average of 0 gives 0, and either
        // result is raised to at least 1.
        int crossAxisItems = averageItemHeight == 0 ? 0 : (crossAxisSize / averageItemHeight);
        return crossAxisItems >= 1 ? crossAxisItems : 1;

    }

    @Override
    public final boolean hasVisibleItems() {
        h87 lazyListMeasureResult = this.state.j();
        return !lazyListMeasureResult.k.isEmpty();
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        int firstIndex = this.state.h();
        // A negative value from state.h() is clamped to 0.
        return Math.max(0, firstIndex);
    }

    @Override
    public final int getLastVisibleItemIndex() {
        h87 lazyListMeasureResult = this.state.j();
        // Reads the last element of k, so this throws on an empty list; check hasVisibleItems
        // first. The index is capped at getItemCount() - 1.
        int itemIndex = ((GridItemInfo) lazyListMeasureResult.k.get(lazyListMeasureResult.k.size() - 1)).index;
        return Math.min(this.getItemCount() - 1, itemIndex);
    }
}
