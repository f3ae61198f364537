/*
 * Narrows ChatFragment to one filtered view of a chat's messages, driven by fields that the
 * hosting activity sets before the view is created. When attentionOnly is set, attentionType
 * selects which attention messages to show; otherwise attachmentType selects the attachments.
 * getMessages and setupChatList read the same fields, so the loaded list and the composed list
 * follow one filter.
 */
package com.melronix.messenger.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.ITextMessage
import kotlinx.coroutines.flow.emptyFlow
import unnamed.ChatComposer
import unnamed.ChatMenuItem

class AttachmentsFragment : ChatFragment() {

    var attachmentType: IAttachment.AttachmentType? = null
    var attentionOnly = false
    var attentionType: String? = null
    var chatId2: String? = null

    override fun getMessages(limit: Int): List<*> {
        // Always reads from offset 0, so this returns only the first limit messages.
        return if (attentionOnly) {
            chatsHandler.getAttentionMessagesForChatPerType(chat, 0, limit, attentionType)
        } else {
            chatsHandler.getAttachmentsForChat(chat, attachmentType, 0, limit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Looks the chat up again from chatId2, so chatId2 must be set before the fragment's view
        // is created.
        initChat(chatsHandler.getChat(chatId2), false, false)

        return view
    }

    override fun setupChatList(chatId: String, chatModifiedAt: Long?, chatType: String?) {
        // Example: attentionOnly with "alert" maps to AttentionMessages, while a null or unknown
        // attentionType gives a null content type.
        val contentType = if (attentionOnly) {
            when (attentionType) {
                "note" -> MessageContentType.NoteMessages
                "alert" -> MessageContentType.AttentionMessages
                "announcement" -> MessageContentType.AnnouncementMessages
                else -> null
            }
        } else {
            when (attachmentType) {
                // A null attachmentType means no filter, so all attachments are shown.
                null -> MessageContentType.AllAttachments
                IAttachment.AttachmentType.PHOTO -> MessageContentType.Image
                IAttachment.AttachmentType.VIDEO -> MessageContentType.Video
                IAttachment.AttachmentType.FILE -> MessageContentType.File
                IAttachment.AttachmentType.SOUND -> MessageContentType.Sound
                IAttachment.AttachmentType.LOCATION -> MessageContentType.Location
                IAttachment.AttachmentType.LIVE_LOCATION -> MessageContentType.LiveLocation
                IAttachment.AttachmentType.CALENDAR -> MessageContentType.Calendar
                IAttachment.AttachmentType.INTERACTIVE -> MessageContentType.Poll
                else -> MessageContentType.AllAttachments
            }
        }

        // Only the last callback does any work, passing menu actions to handleMenuAction; an
        // action that is not a ChatMenuItem makes the cast throw.
        ChatComposer.setupCompose(
            composeView,
            composeOwner,
            chatId,
            router,
            contentType,
            null,
            false,
            null,
            emptyFlow(),
            false,
            emptyFlow(),
            {},
            {},
            { action, messageId ->
                handleMenuAction(action as ChatMenuItem, messageId)
            },
        )
    }
}
