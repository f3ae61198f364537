package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;

/**
 * The swipe-menu entries of a chat row (ChatItem): kind 2 mutes or unmutes the chat, 3 archives or
 * unarchives it (as a swipe, so the list offers undo), 4 toggles favourite, 5 toggles pin and 6
 * marks it read or unread. The chat is the one at the tapped row's position in fragment's list.
 */
public final class SwipeActionListener implements SwipeMenuItem.Action {
    public final int kind;
    public ChatListFragment fragment;

    public SwipeActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position) {
        ChatListFragment fragment = this.fragment;
        IChat chat = fragment.getChatAt(position);
        if (chat == null) {
            return;
        }
        switch (this.kind) {
            case 2: {
                boolean mute = !chat.isMuted();
                ChatsHandler chatsHandler = fragment.getChatsHandler();
                // The stored settings change once the server confirms, then the list reloads.
                IBackend.IChatModifiedCallback callback = new IBackend.IChatModifiedCallback() {
                    @Override
                    public void onSuccess() {
                        chatsHandler.locallyUpdateUserChatSettings(chat, chat.isUserArchived(), mute);
                        fragment.reloadChats();
                    }

                    @Override
                    public void onFailure(IBackend.GenericNetFailureReason reason) {
                    }
                };
                if (mute) {
                    chatsHandler.muteChat(chat.getChatId(), callback);
                } else {
                    chatsHandler.unmuteChat(chat.getChatId(), callback);
                }
                return;
            }
            case 3:
                fragment.chatsViewModel.toggleArchive(chat, true);
                return;
            case 4:
                fragment.chatsViewModel.toggleFavourite(chat, !chat.getFavourite(), position);
                return;
            case 5:
                fragment.togglePin(position, chat);
                return;
            default:
                fragment.chatsViewModel.toggleRead(chat, chat.hasUnreadMessages(), position);
        }
    }
}
