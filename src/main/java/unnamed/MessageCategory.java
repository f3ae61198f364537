package unnamed;

/**
 * The category of a chat message (ChatMessage.category). Its values are lost: the bubble stack
 * (BubbleLayouts) compares a message's category with the one its own messages carry; the callers that
 * compile use only equality, hash and text, so no member is written.
 */
public interface MessageCategory {
}
