package unnamed

import com.melronix.core.entities.ITextMessage

/**
 * A screen showing a chat's messages (the chat screen, its attachments and alerts lists) that can
 * start forwarding one of them; message list items reach it through their fragment's activity.
 */
interface ChatScreenListener {
    fun forwardMessage(message: ITextMessage)
}
