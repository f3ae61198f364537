/*
 * Handles a tap on the scrollbar track. It centres the thumb on the tapped position, turns that
 * position into an item index, increments a tap counter, notifies onInteraction and launches a
 * scroll coroutine. It uses the same offset-to-index mapping as the drag handler but stores no
 * thumb offset.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.MathUtils;
import unnamed.MutableFloatValue;
import unnamed.MutableIntValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PackedOffset;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatScrollbarTrackTap implements Function1 {
    public LazyListState listState;
    public float thumbHeight;
    public Function0 onInteraction;
    public CoroutineScope scope;
    public MutableFloatValue trackHeight;
    public MutableIntValue countState;
    public MutableIntValue tapCount;

    @Override
    public final Object invoke(Object obj) {
        LazyListState listState = this.listState;
        float thumbHeight = this.thumbHeight;
        Function0 onInteraction = this.onInteraction;
        CoroutineScope scope = this.scope;
        MutableFloatValue trackHeight = this.trackHeight;
        MutableIntValue countState = this.countState;
        MutableIntValue tapCount = this.tapCount;
        PackedOffset offset = (PackedOffset) obj;
        int n = listState.j().n;
        Unit unit = Unit.INSTANCE;
        // Returns early when n is 0 or 1, so neither the counter nor onInteraction is touched.
        if (n <= 1) {
            return unit;
        }
        float usableHeight = trackHeight.getFloat() - thumbHeight;
        // The floor of 1 guards the division below when the thumb is as tall as the track.
        if (usableHeight < 1.0f) {
            usableHeight = 1.0f;
        }
        // the low 32 bits of the packed offset hold the y coordinate
        float coerceFloat = RangesKt.coerceIn(Float.intBitsToFloat((int) (offset.packed & 4294967295L)) - (thumbHeight / 2.0f), 0.0f, usableHeight);
        int scrollbarItemCount = ChatScreenComponents.scrollbarItemCount(listState, countState);
        // Example: tap y 200 with thumb 40 gives offset 180; with usable height 360 and an item
        // count of 50 that is round(0.5 × 50) = 25, then clamped to 0..n-1.
        int coerceInt = RangesKt.coerceIn(MathUtils.roundToInt((coerceFloat / usableHeight) * scrollbarItemCount), 0, n - 1);
        // The counter is incremented before onInteraction is called and before the scroll is
        // launched.
        tapCount.setInt(tapCount.getInt() + 1);
        onInteraction.invoke();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScrollbarKt$ChatScrollbar$7$1$1$1(coerceInt, scrollbarItemCount, listState, n, null));
        return unit;
    }
}
