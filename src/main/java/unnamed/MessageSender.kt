package unnamed

import android.content.Context
import com.melronix.backend.models.NotificationRequest
import com.melronix.core.ChatsHandler
import com.melronix.core.ISendMessageHandler
import com.melronix.core.backend.ILinkPreview
import com.melronix.core.backend.IMentionUser
import com.melronix.core.backend.IMentionsList
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.utils.Logger
import com.melronix.twandroid.Melronix
import java.util.UUID
import javax.inject.Provider

/**
 * chatsHandler is taken from the provider on first use, not at construction.
 */
class MessageSender(private val chatsHandlerProvider: Provider<ChatsHandler>) : ISendMessageHandler {

    private val chatsHandler: ChatsHandler by lazy {
        chatsHandlerProvider.get()
    }

    override fun forwardMessage(context: Context, chat: IChat, message: ITextMessage) {

        val mentionList = message.mentionsList

        // Keeps only mentioned users who subscribe to the target chat and are not the current
        // user. This changes the message's own mentions list.
        mentionList?.run {
            val allUsers = chat.allSubscribers
            val newUserList: MutableList<IMentionUser> = mutableListOf()
            val thisUserId = Melronix.getThisUserId()

            loop@ for (mentionedUser in mentionList.usersList) {
                if (allUsers.none {
                        it.userId == mentionedUser.id
                                && it.userId != thisUserId
                    })
                    continue@loop
                else newUserList.add(mentionedUser)

            }
            setUserList(newUserList)
            // One-to-one chats drop the mention-all list.
            if (chat.isOneOnOneChat) {
                setAllList(listOf())
            }
        }

        // Maps alert strings to codes: "alert" 2, "note" 3, "announcement" 4, anything else 1.
        // getTypeFromAlert maps back, so "note" becomes 3 and then "note" with isAlert true. An
        // unknown type becomes 1, then null with isAlert false.
        val alertType = when (message.alertType) {
            "alert" -> 2
            "note" -> 3
            "announcement" -> 4
            else -> 1
        }

        // Forwards are sent marked as forwarded.
        sendMessage(
            context,
            chat,
            message.text,
            UuidGenerator.format(UUID.randomUUID()),
            alertType,
            message.attachments,
            message.linkPreview,
            mentionList,
            true,
        )
    }

    override fun sendTextMessage(
        chat: IChat?,
        text: String,
        uuid: String,
        roleNames: List<String>?
    ) {
        sendMessage(
            chat = chat!!, text = text, uuid = uuid, roleNames = roleNames
        )
    }

    override fun sendAttachments(
        context: Context?,
        chat: IChat,
        uuid: String,
        attachments: List<IAttachment>,
        isForwardMessage: Boolean,
        replyMessage: String?,
        roleNames: List<String>?
    ) {
        sendMessage(
            context, chat, uuid = uuid,
            attachments = attachments, isForwardMessage = isForwardMessage, replyMessage = replyMessage, roleNames = roleNames
        )
    }

    override fun sendMessage(
        context: Context?,
        chat: IChat?,
        text: String?,
        uuid: String,
        type: Int?,
        attachments: List<IAttachment>?,
        linkPreview: ILinkPreview?,
        mentionsList: IMentionsList?,
        isForwardMessage: Boolean,
        replyMessage: String?,
        roleNames: List<String>?
    ) {
        val alertType = getTypeFromAlert(type)
        val isAlert = alertType != null

        // Only the first attachment feeds the notification request.
        val notificationRequest: NotificationRequest? =
            MentionUtils.buildNotificationRequest(context, text, attachments?.firstOrNull())
        chatsHandler.sendMessage(
            chat,
            text,
            uuid,
            attachments,
            replyMessage,
            isAlert,
            alertType,
            isForwardMessage,
            linkPreview,
            mentionsList,
            notificationRequest,
            roleNames
        )
    }

    /**
     * Resends a message of [chat] whose sending failed; any other status is only logged. As the
     * worker's compiled resend does, the notification is built from the text and the first
     * attachment, and the reply-to id, link preview and mentions are taken from the message.
     */
    fun resendMessage(messageId: String?, chat: IChat, context: Context? = null) {
        val message = chatsHandler.getMessageById(messageId) as? ITextMessage
        if (message?.messageStatus != IMessage.MessageStatus.FAILED) {
            Logger.warn("MessageSender", "message has not failed sent %s", messageId)
            return
        }
        val notificationRequest: NotificationRequest =
            MentionUtils.buildNotificationRequest(context, message.text, message.attachments?.firstOrNull())
        chatsHandler.resendMessage(
            message,
            message.replyToMessage?.messageId,
            false,
            message.linkPreview,
            notificationRequest,
            message.mentionsList
        )
    }

    /**
     * Codes other than 2, 3 and 4, and null, count as no alert.
     */
    private fun getTypeFromAlert(alertType: Int?): String? {
        return when (alertType) {
            2 -> "alert"
            4 -> "announcement"
            3 -> "note"
            else -> null
        }
    }
}
