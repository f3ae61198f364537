/*
 * Layout modifier that measures its child and recomputes swipe anchors from the measured size and
 * the constraints through offsetsProvider. Changed anchors are pushed into the swipeable state,
 * and the child is placed at its own size. In lookahead passes the anchors are recomputed only
 * until measuredOnce is set, and clearMeasuredFlag resets it.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.LayoutModifierNode;

import java.lang.invoke.VarHandle;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.Modifier;

public final class SwipeableLayoutNode extends Modifier.Node implements LayoutModifierNode {
    public androidx.compose.material.d swipeableState;
    public Function2 offsetsProvider;
    public Orientation orientation;
    public boolean measuredOnce;

    @Override
    public final void clearMeasuredFlag() {
        this.measuredOnce = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long l) {
        LineSpacing placeable = measurable.measure(l);
        // Regular passes always recompute the anchors; lookahead passes recompute them only while
        // measuredOnce is false.
        if (!measureScope.isLookingAhead() || !this.measuredOnce) {
            int width = placeable.width;
            // Width goes in the high 32 bits and height in the low 32, and the mask keeps height's
            // sign bits out of the width half. A 100x40 child packs to (100L << 32) | 40.
            long packedSize = placeable.height & 0xffffffffL | (long) width << 32;
            Pair pair = (Pair) this.offsetsProvider.invoke(PackedSize.fromPacked(packedSize), Constraints.of(l));
            androidx.compose.material.d state = this.swipeableState;
            Anchors anchors = (Anchors) pair.getFirst();
            Object target = pair.getSecond();
            // The state is touched only when the new anchors differ from those it holds.
            if (!TextUtils2.safeEquals(state.d(), anchors)) {
                ((MutableValue) state.m).setValue(anchors);
                Mutex mutex = state.e.b;
                boolean locked = mutex.h();
                // When h() returns true, the snap runs and f(null) is called in finally, even if
                // snapping throws. A NaN position skips the snap, but g(target) still runs.
                if (locked) {
                    try {
                        OffsetAnimator animator = state.n;
                        float position = state.d().positionOf(target);
                        if (!Float.isNaN(position)) {
                            OffsetAnimator.snapTo(animator, position);
                            state.h(null);
                        }
                        state.g(target);
                    } finally {
                        mutex.f(null);
                    }
                }
                if (!locked) {
                    state.h(target);
                }
            }
        }
        // Once a lookahead pass sets measuredOnce, it stays true until clearMeasuredFlag.
        this.measuredOnce = measureScope.isLookingAhead() || this.measuredOnce;
        int width = placeable.width;
        int height = placeable.height;
        IndexedLambda placement = new IndexedLambda(23);
        placement.receiver = measureScope;
        placement.owner = this;
        placement.value = placeable;
        VarHandle.storeStoreFence();
        return MeasureScope.layout(measureScope, width, height, placement);
    }
}
