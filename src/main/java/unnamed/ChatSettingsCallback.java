/*
 * Receives the result of a chat-settings change and updates the inbox view model that is reached
 * through the shared state object. On either result it first sets the view model's resumed flag to
 * false. On failure it flips the closed flag back on both the chat info and the chat, posts a chat
 * update event and calls emitPauseNotification. On success it clears the chat's temporary hide and
 * posts the same kind of event.
 */
package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.inbox.chats.InboxViewModel;
import com.melronix.messenger.usecase.base.CustomError;
import com.melronix.messenger.usecase.base.TypeErrors;

public final class ChatSettingsCallback implements ChatsHandler.IModifyChatSettingsCallback {
    public IChat chat;
    public ChatsUseCase controller;
    public ChatModifyState state;

    @Override
    public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason modifyChatSettingsFailureReason) {
        ChatModifyState chatModifyState = this.state;
        int i;
        if (modifyChatSettingsFailureReason == null) {
            i = -1;
        } else {
            i = ChatSettingsFailureSwitchMap.$SwitchMap$com$melronix$core$backend$IBackend$ModifyChatSettingsFailureReason[modifyChatSettingsFailureReason.ordinal()];
        }
        if (i == 1) {
            new CustomError().typeErrors = TypeErrors.SERVER_ERROR;
        } else if (i != 2) {
            new CustomError().typeErrors = TypeErrors.UNHANDLED_ERROR;
        } else {
            new CustomError().typeErrors = TypeErrors.CONNECTION_ERROR;
        }
        InboxViewModel inboxViewModel = (InboxViewModel) chatModifyState.viewModel;
        inboxViewModel.resumed.set(false);
        // Revert the optimistic toggle of the closed state
        ((ChatInfo) chatModifyState.chatInfo).setIsClosed(!((IChat) chatModifyState.chat).isClosed());
        ((IChat) chatModifyState.chat).setClosed(!((IChat) chatModifyState.chat).isClosed());
        inboxViewModel.chatsEvents.k(new ChatUpdateEvent((IChat) chatModifyState.chat, false, false));
        InboxViewModel.emitPauseNotification(inboxViewModel);
    }

    @Override
    public void chatSettingsChanged() {
        ChatModifyState chatModifyState = this.state;
        InboxViewModel inboxViewModel = (InboxViewModel) chatModifyState.viewModel;
        inboxViewModel.resumed.set(false);
        ((IChat) chatModifyState.chat).setTemporaryHide(false);
        inboxViewModel.chatsEvents.k(new ChatUpdateEvent((IChat) chatModifyState.chat, false, false));
    }
}
