/*
 * Turns an item index into a LazyMeasuredItem for a lazy list whose main axis is vertical or
 * horizontal. The constructor captures the list-wide settings (alignments, spacing, paddings,
 * offset, list state and item provider) and derives one child constraint value. measureItem then
 * asks the provider for the item's key and content type, measures its placeables through
 * measurePlaceables, and copies the shared settings into the new item. Finally it sums the
 * placeables along the main axis and takes their maximum across it.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyMeasuredItemFactory extends BaseCollection {

    public final boolean isVertical;

    public final MeasureScopeHolder scope;

    public final int itemCount;

    public final int spacing;

    public final Alignment.Horizontal horizontalAlignment;

    public final VerticalAlignment verticalAlignment;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final long visualOffset;

    public final LazyListState state;

    public final LazyItemProvider itemProvider;

    public final MeasureScopeHolder measureScope;

    /**
     * Derived once in the constructor and reused for every item, so a change in orientation
     * requires building a new factory.
     */
    public final long childConstraints;

    public LazyMeasuredItemFactory(long constraints, boolean isVertical, LazyItemProvider itemProvider, MeasureScopeHolder scope, int itemCount, int spacing, Alignment.Horizontal horizontalAlignment, VerticalAlignment verticalAlignment, int beforeContentPadding, int afterContentPadding, long visualOffset, LazyListState state) {
        super(9);
        this.isVertical = isVertical;
        this.scope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        this.itemProvider = itemProvider;
        this.measureScope = scope;
        // The axis that scrolls gets Integer.MAX_VALUE, leaving children unbounded along it. A
        // vertical list passes qd2.i(constraints) second and MAX_VALUE fourth; a horizontal list
        // swaps which slot is bounded.
        this.childConstraints = ConstraintsFactory.create(0, isVertical ? qd2.i(constraints) : Integer.MAX_VALUE, 0, !isVertical ? qd2.h(constraints) : Integer.MAX_VALUE, 5);
    }

    public final LazyMeasuredItem measureItem(int index, long constraints) {
        LazyItemProvider provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.intervals.getContentType(index);
        // measureScope is the same object as scope, because both are assigned from the one
        // constructor argument.
        List list = measurePlaceables(this.measureScope, index, constraints);
        int lastIndex = this.itemCount - 1;
        // no spacing after the last item
        int itemSpacing = index == lastIndex ? 0 : this.spacing;
        LayoutDirection layoutDirection = this.scope.subcomposeScope.getLayoutDirection();
        PlacementAnimator animator = this.state.o;
        LazyMeasuredItem item = new LazyMeasuredItem();
        item.index = index;
        item.placeables = list;
        item.isVertical = this.isVertical;
        item.horizontalAlignment = this.horizontalAlignment;
        item.verticalAlignment = this.verticalAlignment;
        item.layoutDirection = layoutDirection;
        item.spacing = itemSpacing;
        item.visualOffset = this.visualOffset;
        item.key = key;
        item.contentType = contentType;
        item.animator = animator;
        item.layoutSize = Integer.MIN_VALUE;
        int size = list.size();
        int mainAxisSize = 0;
        int crossAxisSize = 0;
        // Main size is the sum along the scroll axis and cross size the largest extent across it.
        // For example, a vertical item with placeables of 40x20 and 50x30 gives mainAxisSize
        // 20+30=50 and crossAxisSize max(40,50)=50.
        for (int i = 0; i < size; i++) {
            LineSpacing placeable = (LineSpacing) list.get(i);
            boolean vertical = item.isVertical;
            mainAxisSize += vertical ? placeable.height : placeable.width;
            crossAxisSize = Math.max(crossAxisSize, !vertical ? placeable.height : placeable.width);
        }
        item.mainAxisSize = mainAxisSize;
        int sizeWithSpacings = mainAxisSize + item.spacing;
        // A negative spacing can make the sum negative. For example, 10 plus -15 gives -5, which
        // is stored as 0, so sizeWithSpacings is never below zero.
        if (sizeWithSpacings < 0) {
            sizeWithSpacings = 0;
        }
        item.sizeWithSpacings = sizeWithSpacings;
        item.crossAxisSize = crossAxisSize;
        // Two ints are reserved per placeable, so 3 placeables get an array of 6.
        item.placeableOffsets = new int[item.placeables.size() * 2];
        // Stops the field stores above from being reordered after any later store, such as writing
        // the returned reference somewhere other threads read.
        VarHandle.storeStoreFence();
        return item;
    }
}
