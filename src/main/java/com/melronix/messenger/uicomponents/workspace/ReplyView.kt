/*
 * Shows a card previewing the message being replied to, with Compose content hosted inside a
 * constraint layout. setMessage picks one attachment of the message and maps its type to a
 * ReplyContent holding a sender label, a preview and a caption. It then renders that content
 * through ReplyViewCompose and makes the view visible. The cancel listener is looked up on each
 * tap, so it can be set at any time. The image loader is read only when the card's content is
 * composed, so it should be set before setMessage.
 */
package com.melronix.messenger.uicomponents.workspace

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentCalendar
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLiveLocation
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.ITextMessage
import com.melronix.messenger.R
import com.melronix.messenger.databinding.ViewReplyBinding
import com.melronix.twandroid.Melronix
import unnamed.AttachmentPreviewUrls
import unnamed.ReplyCalendarPreview
import unnamed.ReplyContent
import unnamed.ReplyFilePreview
import unnamed.ReplyImagePreview
import unnamed.ReplyLiveLocationPreview
import unnamed.ReplyLocationPreview
import unnamed.ReplyPollPreview
import unnamed.ReplyVideoPreview
import unnamed.ReplyVoicePreview

class ReplyView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this layout.
     */
    private val views = ViewReplyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backing field for both replyMessage and getMessage. setMessage writes it only when given a
     * non-null message, while the replyMessage setter can also write null without touching the
     * card or the visibility.
     */
    private var message: ITextMessage? = null

    /** The quoted message; WorkspaceView.clearReply sets it back to null when the reply is dropped. */
    var replyMessage: ITextMessage?
        get() = message
        set(value) {
            message = value
        }
    private var onCancelReplyListener: (() -> Unit)? = null
    /**
     * The default answers null for every URL until setImageLoader replaces it.
     */
    private var imageLoader: suspend (String) -> String? = { null }

    init {
        // Ties disposal of the card's composition to the view tree's lifecycle rather than to
        // detaching, so the composition survives a detach and reattach.
        views.vwReplyCard.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun getMessage(): ITextMessage? {
        return message
    }

    fun setImageLoader(loader: suspend (String) -> String?) {
        imageLoader = loader
    }

    /**
     * A null argument does nothing: the old card, the stored message and the visibility all stay
     * as they were.
     */
    fun setMessage(message: ITextMessage?) {
        message?.let {
            val context = context
            // The current user sees the localized "you" label instead of their own full name.
            val sender = if (it.fromUser.userId == Melronix.getThisUserId()) context.getString(R.string.you) else it.fromUser.getFullName()
            val content = if (it.hasAttachments()) {
                // Map overlays are never previewed. Then a live location wins over list order. For
                // example, [MAP_OVERLAY, PHOTO] previews the photo, and [PHOTO, LIVE_LOCATION]
                // previews the live location.
                val attachments = it.attachments.filter { attachment -> attachment.attachmentType != IAttachment.AttachmentType.MAP_OVERLAY }
                // Live locations take precedence over any other attachment
                val a = attachments.firstOrNull { it.attachmentType == IAttachment.AttachmentType.LIVE_LOCATION } ?: attachments.firstOrNull()
                // a is null when every attachment was a map overlay; that case and any unhandled
                // type fall back to the message text.
                when (a?.attachmentType) {
                    IAttachment.AttachmentType.PHOTO -> ReplyContent(
                        sender,
                        ReplyImagePreview(AttachmentPreviewUrls.from(a)),
                        context.getString(R.string.photo),
                    )
                    IAttachment.AttachmentType.VIDEO -> ReplyContent(
                        sender,
                        ReplyVideoPreview(AttachmentPreviewUrls.from(a)),
                        context.getString(R.string.video),
                    )
                    IAttachment.AttachmentType.SOUND -> ReplyContent(
                        sender,
                        ReplyVoicePreview,
                        context.getString(R.string.voice_message),
                    )
                    IAttachment.AttachmentType.FILE -> {
                        // Each branch casts to the interface matching its type, so an attachment
                        // whose type and class disagree throws here.
                        val fileAttachment = a as IAttachmentFile
                        var extension = fileAttachment.extension ?: ""
                        val name = fileAttachment.name ?: ""
                        // For example, name "report" with extension "pdf" gives "report.pdf", and
                        // a missing extension gives just "report".
                        val text = if (extension.isNotEmpty()) "${name}.${extension}" else name
                        ReplyContent(
                            sender,
                            ReplyFilePreview().apply { this.extension = extension },
                            text,
                        )
                    }
                    IAttachment.AttachmentType.LOCATION -> {
                        val locationAttachment = a as IAttachmentLocation
                        ReplyContent(
                            sender,
                            ReplyLocationPreview,
                            locationAttachment.address ?: "",
                        )
                    }
                    IAttachment.AttachmentType.LIVE_LOCATION -> {
                        val locationAttachment = a as IAttachmentLiveLocation
                        ReplyContent(
                            sender,
                            ReplyLiveLocationPreview,
                            if (locationAttachment.hasEnded()) context.getString(R.string.location_sharing_live_location_ended) else context.getString(R.string.location_sharing_live_location),
                        )
                    }
                    IAttachment.AttachmentType.CALENDAR -> {
                        val calendarAttachment = a as IAttachmentCalendar
                        // The start date string goes into the preview, while the title becomes the
                        // caption.
                        val time = calendarAttachment.startDateString ?: ""
                        ReplyContent(
                            sender,
                            ReplyCalendarPreview().apply { this.startDate = time },
                            calendarAttachment.title ?: "",
                        )
                    }
                    // Interactive attachments are shown as polls, with their question as the
                    // caption.
                    IAttachment.AttachmentType.INTERACTIVE -> {
                        val pollAttachment = a as IAttachmentPoll
                        ReplyContent(
                            sender,
                            ReplyPollPreview,
                            pollAttachment.question ?: "",
                        )
                    }
                    else -> ReplyContent(sender, text = it.text ?: "")
                }
            } else {
                ReplyContent(sender, text = it.text ?: "")
            }
            // Each call replaces the previous composition content with the new preview.
            views.vwReplyCard.setContent {
                ReplyViewCompose(
                    content,
                    imageLoader = imageLoader,
                    onCancel = { onCancelReplyListener?.invoke() },
                )
            }
            // Stored only after the content has been built, so getMessage reflects the message
            // currently shown.
            this.message = it
            visibility = View.VISIBLE
        }
    }

    fun setOnCancelReplyListener(listener: () -> Unit) {
        onCancelReplyListener = listener
    }
}
