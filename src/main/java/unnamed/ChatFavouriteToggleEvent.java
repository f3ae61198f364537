package unnamed;

import com.melronix.core.entities.IChat;

/**
 * Chat-list update: the favourite flag of the chat at position is now isFavourite; the row's swipe menu
 * and the row itself are redrawn.
 */
public final class ChatFavouriteToggleEvent extends StateUpdate {
    public final IChat chat;
    public final int position;
    public final boolean isFavourite;

    public ChatFavouriteToggleEvent(IChat chat, int position, boolean isFavourite) {
        this.chat = chat;
        this.position = position;
        this.isFavourite = isFavourite;
    }
}
