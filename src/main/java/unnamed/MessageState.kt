package unnamed

/**
 * The message of the chat's actions menu as the emoji picker reads it (chatActionsMenuContentSelect):
 * its id, the user's own reaction on it ("" for none) and whether it takes reactions.
 */
class MessageState(@JvmField val messageId: String, @JvmField val emoji: String, @JvmField val canReact: Boolean)
