package unnamed;

import java.util.Comparator;

/**
 * Orders the chat items of one inbox group (ChatListAdapter): kind 14 sorts pinned chats by their
 * pinned position, kind 15 sorts chats with unread alerts newest message first.
 */
public final class ChatItemComparator implements Comparator<ChatItem> {
    public final int kind;

    public ChatItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ChatItem left, ChatItem right) {
        if (this.kind == 14) {
            return Integer.compare(left.chat.getPinnedPosition(), right.chat.getPinnedPosition());
        }
        return Long.compare(left.chat.timeSinceLastMessage(), right.chat.timeSinceLastMessage());
    }
}
