package com.melronix.inbox.presentation.onetoone.components;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The one-to-one chat modal's scroll effect: back to the top of the list when there are pinned
 * messages or messages (PinnedScrollEffect.kt).
 */
final class OneToOneChatModalKt$OneToOneChatModal$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List pinnedMessages;
    private final List messages;
    private final LazyListState listState;

    OneToOneChatModalKt$OneToOneChatModal$2$1(List pinnedMessages, List messages, LazyListState listState, Continuation continuation) {
        this.pinnedMessages = pinnedMessages;
        this.messages = messages;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new PinnedScrollEffect(pinnedMessages, messages, listState).invoke(scope, continuation);
    }
}
