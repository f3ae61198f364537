package com.melronix.chat.presentation.chatmembers.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body keyed on the selected tab of the chat members content: the remembered tab index follows the
 * state's selected tab and the member list goes back to its first item, so a new tab never opens mid-scroll.
 */
final class ChatMembersContentKt$ChatMembersContent$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatMembersContent state;
    private final LazyListState listState;
    private final MutableIntState tabState;

    ChatMembersContentKt$ChatMembersContent$1$1(ChatMembersContent state, LazyListState listState, MutableIntState tabState, Continuation continuation) {
        this.state = state;
        this.listState = listState;
        this.tabState = tabState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        tabState.setIntValue(state.getSelectedTab().index);
        return listState.scrollToItem(0, 0, continuation);
    }
}
