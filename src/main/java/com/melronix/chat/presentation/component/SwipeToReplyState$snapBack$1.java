/*
 * Coroutine body that returns the swipe-to-reply state to rest by passing it to snapBackOffset; it
 * carries only the state and no offset.
 */
package com.melronix.chat.presentation.component;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SwipeToReplyState;

/**
 * The swipe-to-reply snap-back coroutine: animates the offset back to 0 (SnapBackOffset.kt).
 */
final class SwipeToReplyState$snapBack$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SwipeToReplyState state;

    SwipeToReplyState$snapBack$1(SwipeToReplyState state, Continuation continuation) {
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is unused and the continuation goes straight through, so snapBackOffset's
        // result is this coroutine's result.
        return SnapBackOffsetKt.snapBackOffset(state, continuation);
    }
}
