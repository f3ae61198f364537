/*
 * Coroutine body behind the scroll to a searched message. It keeps the list state, the target
 * index, the message id and the shake state, and each invoke hands them to
 * ChatContentKt.scrollToAndShake.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat content's scroll to a searched message (SearchScrollAction 0): scrolls to it, then shakes it (scrollToAndShake).
 */
final class ChatContentKt$ChatContent$scrollToAndShake$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LazyListState listState;
    private final int index;
    private final String query;
    private final MutableState state;

    ChatContentKt$ChatContent$scrollToAndShake$1$1$1$1(LazyListState listState, int index, String query, MutableState state, Continuation continuation) {
        this.listState = listState;
        this.index = index;
        this.query = query;
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The shake state is set only after the scroll finishes. Because query is the message id,
        // only the bubble whose messageId matches it shakes.
        return ChatContentKt.scrollToAndShake(listState, index, query, state, continuation);
    }
}
