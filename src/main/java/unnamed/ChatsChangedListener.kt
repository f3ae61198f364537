package unnamed

import com.melronix.core.entities.IChat

/**
 * Told when the chats shown by a HorizontalChatList change.
 */
fun interface ChatsChangedListener {
    fun onChatsChanged(chats: List<IChat>)
}
