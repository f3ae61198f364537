package unnamed;

import com.melronix.core.backend.IBackend;

/**
 * Callback of the chat list's local mark-as-read when a chat or a found message is opened
 * (ChatListFragment): it captures nothing, so neither outcome changes the list, as in the view model's
 * silent mark-as-read (InboxViewModel.hideChatSilently).
 */
public final class MarkReadCallback implements IBackend.IMarkChatAsReadCallback {
    @Override
    public void onMarkChatAsReadSuccess() {
    }

    @Override
    public void onMarkChatAsReadError(IBackend.GenericNetFailureReason reason) {
    }
}
