package unnamed;

import com.melronix.core.entities.IChat;

/**
 * Chat-list update: a chat was marked read from the list; the unread list offers undo, which puts the
 * chat back at the position it had.
 */
public final class ChatReadEvent extends StateUpdate {
    public final IChat chat;
    public final int position;

    public ChatReadEvent(IChat chat, int position) {
        this.chat = chat;
        this.position = position;
    }
}
