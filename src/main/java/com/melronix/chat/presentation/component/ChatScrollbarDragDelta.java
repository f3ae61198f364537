/*
 * Handles one drag step on the chat scrollbar thumb. It consumes the pointer change, moves the
 * thumb offset by the delta within the track, maps the new offset to an item index, stores that
 * index and launches a coroutine to scroll the list there. The thumb offset and target index are
 * shared mutable values that persist between drag steps.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.MathUtils;
import unnamed.MutableFloatValue;
import unnamed.MutableIntValue;
import unnamed.PointerChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatScrollbarDragDelta implements Function2 {
    public LazyListState listState;
    public float thumbHeight;
    public CoroutineScope scope;
    public MutableFloatValue trackHeight;
    public MutableFloatValue thumbOffset;
    public MutableIntValue countState;
    public MutableIntValue targetIndex;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyListState listState = this.listState;
        float thumbHeight = this.thumbHeight;
        CoroutineScope scope = this.scope;
        MutableFloatValue trackHeight = this.trackHeight;
        MutableFloatValue thumbOffset = this.thumbOffset;
        MutableIntValue countState = this.countState;
        MutableIntValue targetIndex = this.targetIndex;
        PointerChange change = (PointerChange) obj;
        float floatValue = ((Float) obj2).floatValue();
        // Fails fast on a null change before consume marks the event as handled.
        change.getClass();
        change.consume();
        int n = listState.j().n;
        Unit unit = Unit.INSTANCE;
        // The event is still consumed here, but with n at zero the later clamp to 0..n-1 would
        // have an invalid range.
        if (n == 0) {
            return unit;
        }
        float usableHeight = trackHeight.getFloat() - thumbHeight;
        // A floor of 1 keeps the division below from using a zero or negative height when the
        // thumb fills the track.
        if (usableHeight < 1.0f) {
            usableHeight = 1.0f;
        }
        thumbOffset.setFloat(RangesKt.coerceIn(thumbOffset.getFloat() + floatValue, 0.0f, usableHeight));
        int scrollbarItemCount = ChatScreenComponents.scrollbarItemCount(listState, countState);
        // Example: offset 150 on usable height 300 with an item count of 40 gives round(0.5 × 40)
        // = 20, which is then clamped to 0..n-1.
        int coerceInt = RangesKt.coerceIn(MathUtils.roundToInt((thumbOffset.getFloat() / usableHeight) * scrollbarItemCount), 0, n - 1);
        targetIndex.setInt(coerceInt);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScrollbarKt$ChatScrollbar$8$2$1$4$1(coerceInt, scrollbarItemCount, listState, n, null));
        return unit;
    }
}
