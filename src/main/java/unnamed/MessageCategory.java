package unnamed;

/**
 * The category of a chat message (ChatMessage.category): the bubble it is drawn as, one of the
 * styles of BubbleStyles.kt (sent, received, system, or an attention message's DefaultBubbleStyle).
 */
public interface MessageCategory {
}
