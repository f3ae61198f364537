/*
 * Reports the outcome of marking one chat as read back to an InboxViewModel by posting an event to
 * its chatsEvents stream. Both outcomes reset the presenter's resumed flag. On error, the chat is
 * flagged unread again and a pause notification is emitted.
 */
package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.messenger.inbox.chats.InboxViewModel;

import java.lang.invoke.VarHandle;

/** A simple callback class to define the custom behaviour upon completion of updating the server.  */
public final class MarkChatReadCallback implements IBackend.IMarkChatAsReadCallback {
    public IChat chat;
    public InboxViewModel presenter;
    /**
     * The chat's position in the list, carried into both posted events. All three fields must be
     * set before a callback arrives.
     */
    public int position;

    @Override
    public final void onMarkChatAsReadError(IBackend.GenericNetFailureReason reason) {
        InboxViewModel presenter = this.presenter;
        presenter.resumed.set(false);
        chat.setUnread(true);
        presenter.chatsEvents.post(new ReadChatState(chat, false, false, position, true));
        InboxViewModel.emitPauseNotification(presenter);
    }

    @Override
    public final void onMarkChatAsReadSuccess() {
        InboxViewModel presenter = this.presenter;
        presenter.resumed.set(false);
        var events = presenter.chatsEvents;
        IChat chat = this.chat;
        int position = this.position;
        chat.getClass();
        ChatReadEvent event = new ChatReadEvent(chat, position);
        VarHandle.storeStoreFence();
        events.post(event);
    }
}
