package unnamed;

import com.melronix.core.entities.IChat;

/**
 * Chat-list update: a chat's favourite flag was changed; the favourites list offers undo for the chat at
 * that position.
 */
public final class ChatFavouriteEvent extends StateUpdate {
    public final IChat chat;
    public final int position;

    public ChatFavouriteEvent(IChat chat, int position) {
        this.chat = chat;
        this.position = position;
    }
}
