/*
 * Coroutine body that applies one drag step of a swipe-to-reply gesture by passing the state and
 * the drag offset to onDragOffset.
 */
package com.melronix.chat.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SwipeToReplyState;

/**
 * The swipe-to-reply drag coroutine SwipeDragHandler launches: moves the offset to the clamped
 * drag position (OnDragOffset.kt).
 */
final class SwipeToReplyState$onDrag$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SwipeToReplyState state;
    /**
     * This is a primitive copy taken at creation, so each drag event needs its own instance
     * carrying its own offset.
     */
    private final float offset;

    SwipeToReplyState$onDrag$1(SwipeToReplyState state, float offset, Continuation continuation) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is forwarded unchanged, so any suspension comes from onDragOffset.
        return OnDragOffsetKt.onDragOffset(state, offset, continuation);
    }
}
