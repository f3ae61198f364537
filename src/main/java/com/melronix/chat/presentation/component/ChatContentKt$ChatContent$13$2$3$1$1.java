/*
 * Coroutine body for the scroll-down button: animates the list to the stored index at zero offset.
 * Index 0 is the newest message because the list is laid out in reverse.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat content's scroll to a fixed position (ChatScrollToIndex): the newest message for the scroll-down button.
 */
final class ChatContentKt$ChatContent$13$2$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LazyListState listState;
    private final int index;

    ChatContentKt$ChatContent$13$2$3$1$1(LazyListState listState, int index, Continuation continuation) {
        this.listState = listState;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returning the result lets the launch suspend until the animation ends.
        return listState.animateScrollToItem(index, 0, continuation);
    }
}
