package unnamed

/**
 * A tap on a chat message that is not deleted (MultiCaseLambda's else branch hands it to the
 * message-open callback after the long-press haptic feedback).
 */
class MessageClicked(@JvmField val message: ChatMessage)
