package com.melronix.messenger.notification

import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.utils.Logger

/**
 * MarkAsReadReceiver's step after the chat's unread flag was cleared in the local store: the chat
 * lists are told the chat changed. [label] is the value the receiver builds it with.
 */
class LocalReadStateStored(
    val label: Int,
    private val chatsHandler: ChatsHandler,
    private val chatId: String
) : ChatsHandler.IChangesDoneListener {
    override fun onChangesDone() {
        chatsHandler.notifyChatsCollectionChanged(chatId)
    }
}

/**
 * MarkAsReadReceiver's callback of the server's mark-as-read: on success the unread count the
 * server keeps for the push badge is updated; a failure is only logged (the local state stays read).
 */
class ServerReadStateCallback(
    private val chatsHandler: ChatsHandler,
    private val chatId: String
) : IBackend.IMarkChatAsReadCallback {
    override fun onMarkChatAsReadSuccess() {
        chatsHandler.postUnreadCountUpdated()
    }

    override fun onMarkChatAsReadError(reason: IBackend.GenericNetFailureReason) {
        Logger.warn("MarkAsReadReceiver", "Mark chat %s as read failed: %s", chatId, reason.toString())
    }
}
