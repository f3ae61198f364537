package unnamed

import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IMessage
import com.melronix.persistance.mapper.LegacyReactionEmoji
import com.melronix.persistance.models.MessageModel
import com.melronix.persistance.models.MessageWithAttachments
import com.melronix.twandroid.Melronix

/**
 * The bubbles of a chat's stored messages (ChatMessage, what MessageUtils.renderMessage draws), as
 * the chat screen's local message source maps them: content from AttachmentMapper, the sender's
 * roles, the reactions grouped by emoji, pin and deletion, the quoted message of a reply, the bubble
 * style and the menu actions. A message without content that a bubble can show is left out.
 */
object ChatMessageMapper {
    @JvmStatic
    fun toChatMessages(messages: List<IMessage>, userId: String?): List<ChatMessage> =
        messages.mapNotNull { toChatMessage(it, userId) }

    @JvmStatic
    fun toChatMessage(message: IMessage, userId: String?): ChatMessage? {
        val stored = (message as? MessageModel)?.wrappedMessage ?: return null
        val content = AttachmentMapper.toAttachmentMessage(stored, userId) ?: return null
        val deleted = stored.isDeleted == true
        val bubble = ChatMessage()
        bubble.messageId = stored.messageId
        bubble.userId = stored.fromUserId ?: ""
        bubble.userName = message.senderDisplayName ?: ""
        bubble.avatarModifiedAt = message.fromUser?.avatarModifiedAt
        // Roles are stored as one comma-separated string: "admin, ,mod" gives [admin, mod]; the user's own messages store
        // them as a JSON list (MessageFactory), whose brackets and quotes showed with the names.
        bubble.roles = stored.senderRoles?.split(",")?.map { it.trim().trim('[', ']', '"') }?.filter { it.isNotEmpty() } ?: emptyList<String>()
        bubble.emojis = if (deleted) emptyList<Emoji>() else reactions(stored, userId)
        bubble.pinned = stored.pinnedTimestamp != null
        bubble.timestamp = stored.timestamp ?: 0L
        bubble.pinnedTimestamp = stored.pinnedTimestamp
        bubble.deletedState = if (deleted) DeletedState() else null
        bubble.forwarded = stored.forwarded == true
        bubble.encrypted = stored.isEncrypted
        bubble.replyToMessageId = stored.replyToMessageId?.takeIf { it.isNotEmpty() }
        bubble.replyPreview = bubble.replyToMessageId?.let { quote(it, userId) }
        bubble.status = stored.status ?: IMessage.MessageStatus.RECEIVED
        bubble.category = category(stored, userId)
        bubble.content = content
        bubble.linkPreview = linkPreview(stored)
        bubble.availableActions = actions(stored)
        return bubble
    }

    /** One reaction per emoji: its count, whether the user is among the senders, and the newest. */
    private fun reactions(stored: MessageWithAttachments, userId: String?): List<Emoji> {
        val byEmoji = LinkedHashMap<String, MutableList<Pair<com.melronix.persistance.models.Reaction, String>>>()
        for (reaction in stored.reactions ?: emptyList()) {
            val emoji = reaction.emoji?.takeIf { it.isNotBlank() }
                ?: reaction.reaction.takeIf { it.isNotBlank() }?.let { LegacyReactionEmoji.toEmoji(it) }
                ?: continue
            byEmoji.getOrPut(emoji) { ArrayList() }.add(reaction to emoji)
        }
        return byEmoji.values.map { group ->
            val own = group.firstOrNull { it.first.userId == userId }?.first
            val latest = group.maxBy { it.first.timestamp }
            // One per user: the own reaction's local row and the server's copy of it can both be stored for a moment
            // (the reply to the send replaces the one by the other), which counted the user twice.
            Emoji(latest.second, group.distinctBy { it.first.userId }.size, own != null, latest.first.timestamp, own?.id)
        }
    }

    /** The quoted message of a reply, while it is in the local store. */
    private fun quote(messageId: String, userId: String?): ReplyQuote? {
        val replied = Melronix.getInstance().chatsHandler.getMessageById(messageId) ?: return null
        val stored = (replied as? MessageModel)?.wrappedMessage
        return ReplyQuote(
            messageId,
            replied.senderDisplayName ?: "",
            stored?.fromUserId != null && stored.fromUserId == userId,
            replied.text,
        )
    }

    /** Attention messages by their alert type; else system, sent or received by the sender. */
    private fun category(stored: MessageWithAttachments, userId: String?): MessageCategory =
        if (stored.isAttentionMessage == true && stored.isDeleted != true && stored.messageType != "INCOMPATIBLE") {
            when (stored.alertType) {
                "announcement" -> AnnouncementStyle
                "note" -> NoteStyle
                else -> AlertStyle
            }
        } else {
            when (stored.fromUserId) {
                null -> ReceivedBubbleStyle
                "sys" -> SystemBubbleStyle
                userId -> SentBubbleStyle
                else -> ReceivedBubbleStyle
            }
        }

    /** The stored preview, or else the first link of the text with only its address. */
    private fun linkPreview(stored: MessageWithAttachments): LinkPreviewData? {
        val preview = stored.linkPreview
        if (preview != null) {
            return LinkPreviewData(
                PreviewTextFormatter.format(preview.url),
                PreviewTextFormatter.format(preview.title),
                PreviewTextFormatter.format(preview.description),
                PreviewTextFormatter.format(preview.image),
                PreviewTextFormatter.format(preview.domain),
            )
        }
        val text = stored.text ?: return null
        val link = LinkFinder.findLinks(12, text).firstOrNull() ?: return null
        return LinkPreviewData(link, "", "", "", "")
    }

    /** The actions of the message's menu, in the order the menu shows them. */
    private fun actions(stored: MessageWithAttachments): List<MessageAction> {
        if (stored.messageType == "INCOMPATIBLE") return emptyList()
        val isSystem = stored.fromUserId == "sys"
        val visible = stored.attachments?.filter { it.attachmentType != IAttachment.AttachmentType.MAP_OVERLAY }
        val attachment = visible?.firstOrNull { it.attachmentType == IAttachment.AttachmentType.LIVE_LOCATION } ?: visible?.firstOrNull()
        val type = attachment?.attachmentType
        val isMedia = type == IAttachment.AttachmentType.PHOTO || type == IAttachment.AttachmentType.VIDEO
        val isFile = type == IAttachment.AttachmentType.FILE
        val isLiveLocation = type == IAttachment.AttachmentType.LIVE_LOCATION
        val isInteractive = type == IAttachment.AttachmentType.INTERACTIVE
        val isAttention = stored.isAttentionMessage == true
        val isDeleted = stored.isDeleted == true
        // "Sent by me" is judged by status: anything not received and not from the system.
        val isSentByMe = stored.status != IMessage.MessageStatus.RECEIVED && !isSystem
        val chats = Melronix.getInstance().chatsHandler
        val thisUser = chats.thisUser
        val chat = chats.getChat(stored.chatId)
        val isGroupAdmin = thisUser != null && chat != null && !chat.isOneOnOneChat() && chat.isAdmin(thisUser)
        val permissions = Melronix.permissions()
        val canOpenIn = permissions?.allowOpenIn == true
        val canDelete = permissions?.allowDeleteMessages == true
        val actions = ArrayList<MessageAction>()
        if (!isDeleted && !isSystem) actions += MessageAction.Reply
        if (!isDeleted && !isLiveLocation && !isInteractive) actions += MessageAction.Forward
        if (!isDeleted && (if (isAttention) !stored.text.isNullOrBlank() else type == null && !isSystem)) actions += MessageAction.Copy
        if (!isDeleted && canOpenIn && (isMedia || isFile)) actions += MessageAction.Save
        if (!isDeleted) actions += MessageAction.Pin
        if (!isDeleted && (isSentByMe || isGroupAdmin) && canDelete) actions += MessageAction.Delete
        if (!isDeleted) actions += MessageAction.React
        if (stored.status == IMessage.MessageStatus.FAILED) actions += MessageAction.Resend
        return actions
    }
}
