package unnamed;

import com.melronix.core.entities.IChat;

/**
 * Chat-list update: a chat was archived or unarchived; swiped tells whether it came from the row's swipe
 * menu (only then the undo snackbar is shown).
 */
public final class ChatArchiveEvent extends StateUpdate {
    public final IChat archivedChat;
    public final boolean swiped;

    public ChatArchiveEvent(IChat archivedChat, boolean swiped) {
        this.archivedChat = archivedChat;
        this.swiped = swiped;
    }
}
