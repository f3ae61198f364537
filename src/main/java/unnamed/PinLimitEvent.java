package unnamed;

/**
 * Chat-list update posted when a chat cannot be pinned because the pin limit is reached;
 * maxPinnedChat is that limit, which ChatListFragment shows to the user.
 */
public final class PinLimitEvent extends StateUpdate {
    public final int maxPinnedChat;

    public PinLimitEvent(int maxPinnedChat) {
        this.maxPinnedChat = maxPinnedChat;
    }
}
