package unnamed

import com.melronix.core.entities.IChat

/**
 * Told when a chat of a selected-chats strip (SelectedChatsAdapter) is tapped.
 */
fun interface ChatSelectionListener {
    fun onChatSelected(chat: IChat)
}
