package unnamed;

import java.util.List;

/**
 * The sending screen's chat selection sheet was confirmed (DONE): the chats chosen there
 * (InputState: id and name, ChatListSuccess.selectedChats), to which the media are sent too (SendingScreenViewModel adds them to the
 * state's channels).
 */
public final class ChatsSelected implements DiscardChangesAware {
    public final List chats;

    public ChatsSelected(List chats) {
        this.chats = chats;
    }
}
