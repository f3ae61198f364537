package unnamed

/**
 * A tap on a reaction chip (emoji) under message in chat conversationId: ChatViewModel adds the
 * reaction, replaces the user's other one, or removes it when it is already the user's.
 */
class ReactToMessageRequest(
    @JvmField val conversationId: String,
    @JvmField val message: ChatMessage,
    @JvmField val emoji: Emoji,
) : ChatRequest
