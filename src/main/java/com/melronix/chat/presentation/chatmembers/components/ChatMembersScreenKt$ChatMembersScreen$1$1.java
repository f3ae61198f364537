/*
 * Requests the chat's members: invoke wraps the captured chat id in LoadChatMembers and passes it
 * to the view model's onIntent.
 */
package com.melronix.chat.presentation.chatmembers.components;

import com.melronix.chat.presentation.chatmembers.model.LoadChatMembers;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the chat members screen's load effect: asks the view model to load the chat's members.
 */
final class ChatMembersScreenKt$ChatMembersScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatMembersViewModel viewModel;
    private final String chatId;

    /**
     * The continuation argument is not kept, and the chat id is fixed when the body is built.
     */
    ChatMembersScreenKt$ChatMembersScreen$1$1(ChatMembersViewModel viewModel, String chatId, Continuation continuation) {
        this.viewModel = viewModel;
        this.chatId = chatId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.onIntent(new LoadChatMembers(chatId));
        // Returns at once and never suspends, so the effect completes as soon as the intent is
        // handed over.
        return Unit.INSTANCE;
    }
}
