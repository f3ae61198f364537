package unnamed

/**
 * An operation on chat [chatId] that waits until the chat exists locally: SysChatMessageHandler.flushPendingJoins
 * runs it once the chat was flushed or is found.
 */
class DeferredChatAction(val chatId: String, private val operation: suspend () -> Unit) {
    suspend fun onReady() = operation()
}
