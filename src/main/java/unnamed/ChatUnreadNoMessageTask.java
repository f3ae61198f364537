package unnamed;

import com.melronix.messenger.chat.ChatFragment;

/**
 * ChatFragment.markChatRead for a chat without a last message (disk executor): there is no message
 * whose reading the server could be told of, so only the cleared unread state is stored.
 */
public final class ChatUnreadNoMessageTask implements Runnable {
    private final ChatFragment fragment;

    public ChatUnreadNoMessageTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.chat.store();
    }
}
