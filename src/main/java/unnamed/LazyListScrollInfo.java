/*
 * Adapts a LazyListState to ScrollableListInfo by reading positions from it and forwarding scroll
 * requests to it. Positions count each step of h() as 500 units and add i(). listState and
 * itemCountState are assigned after construction and must be set before any method runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListScrollInfo implements ScrollableListInfo {
    public boolean reverseLayout;
    public LazyListState listState;
    public MutableIntState itemCountState;

    @Override
    public final int getScrollRange() {
        LazyListState listState = this.listState;
        return -listState.j().l + listState.j().p;
    }

    @Override
    public final float getScrollOffset() {
        LazyListState listState = this.listState;
        int h = listState.h();
        int i = listState.i();
        if (listState.d()) {
            // Example: h() = 3 and i() = 40 give 1540, or 1640.0 when d() is true.
            return (h * 500) + i + 100.0f;
        }
        return (h * 500) + i;
    }

    @Override
    public final IntPair getItemRange() {
        // A reversed layout swaps the pair: 20 items give (20, 1) instead of (1, 20).
        if (this.reverseLayout) {
            MutableIntState mutableIntState = this.itemCountState;
            return new IntPair(((Number) mutableIntState.getValue()).intValue(), 1);
        }
        MutableIntState mutableIntState = this.itemCountState;
        return new IntPair(1, ((Number) mutableIntState.getValue()).intValue());
    }

    @Override
    public final Object scrollToItem(int i, SuspendContinuation continuation) {
        LazyListState listState = this.listState;
        Object result = androidx.compose.foundation.lazy.b.l(listState, i, continuation);
        // The suspension marker is passed through so the caller's coroutine suspends; any other
        // result means the scroll completed, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final int getViewportSize() {
        LazyListState listState = this.listState;
        // The packed size holds width in the high 32 bits and height in the low 32 bits
        return (int) (listState.j().o == Orientation.Vertical ? listState.j().e() & 4294967295L : listState.j().e() >> 32);
    }

    @Override
    public final float getAbsolutePosition() {
        LazyListState listState = this.listState;
        // Uses the same formula as getScrollOffset but without the d() adjustment.
        return (listState.h() * 500) + listState.i();
    }
}
