/*
 * On a confirmed dialog result, toggles the stored chat's closed state locally, emits an update
 * event, then persists the change through the inbox view model's set-close-chat coroutine. A false
 * result does nothing.
 */
package com.melronix.messenger.inbox.chats;

import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ChatListFragment;
import unnamed.ChatUpdatedEvent;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InboxCloseChatCallback implements Function1 {
    public IChat chat;
    public ChatListFragment viewModel;

    @Override
    public final Object invoke(Object p) {
        ChatListFragment viewModel = this.viewModel;
        IChat chat = this.chat;
        // A null argument fails when unboxed in the check below.
        Boolean confirmed = (Boolean) p;

        if (confirmed) {
            InboxViewModel inboxViewModel = viewModel.chatsViewModel;

            ChatInfo info = new ChatInfo();
            // info gets the negation of the state read before the chat is flipped, so info and
            // chat end with the same value; an open chat yields true for both.
            info.setIsClosed(!chat.isClosed());
            chat.setClosed(!chat.isClosed());
            // The update event is emitted before the coroutine is launched, so the list shows the
            // change without waiting for it.
            inboxViewModel.chatsEvents.emit(new ChatUpdatedEvent(chat, false, false));
            BuildersKt.launch(ViewModelKt.getViewModelScope(inboxViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InboxViewModel$setCloseChat$1(inboxViewModel, chat, info, null));
        }

        return Unit.INSTANCE;
    }
}
