package unnamed

/**
 * The chat screen's event when a message is to be pinned while the chat already holds the most
 * pinned messages allowed (ChatViewModel.maxPinMessage, on its events flow): the message that was
 * to be pinned and the limit, maxAllowedPinnedMessagesPerChat of the app settings.
 */
data class MaxPinEvent(val chatId: String, val messageId: String, val maxPinCount: Int)
