package unnamed

/** A change of a chat's message list: the chat and the messages it concerns (ListUpdateBus). */
data class ChatListUpdate(val chatId: String, val messages: List<Any?>)
