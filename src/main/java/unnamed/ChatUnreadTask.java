package unnamed;

import com.melronix.messenger.chat.ChatFragment;

/**
 * ChatFragment.markChatRead for a chat with a last message (disk executor): the cleared unread state
 * is stored and the chat is marked read through the chats handler, with a read receipt, since the
 * user has the chat open.
 */
public final class ChatUnreadTask implements Runnable {
    private final ChatFragment fragment;

    public ChatUnreadTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.chat.store();
        fragment.getChatsHandler().markChatAsRead(fragment.chat.getChatId(), new MarkReadCallback(), false, true);
    }
}
