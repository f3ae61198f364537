package com.melronix.chat.presentation.component;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EventStream;

/**
 * The chat screen's effect (ChatScreenContent): each message id the host asks to scroll to becomes
 * the screen's search query (collectChatState.kt).
 */
final class ChatScreenKt$ChatScreen$8$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final EventStream effectStream;
    private final MutableState searchQuery;

    ChatScreenKt$ChatScreen$8$1$1(EventStream effectStream, MutableState searchQuery, Continuation continuation) {
        this.effectStream = effectStream;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CollectChatStateKt.collectChatState(effectStream, searchQuery, continuation);
    }
}
