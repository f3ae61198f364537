package unnamed

import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset

/**
 * What the reply card above the composer shows for the quoted message: who wrote it, an optional
 * preview of its first attachment, and the line of text (message text or attachment label).
 */
data class ReplyContent(
    val sender: String,
    val preview: ReplyPreview? = null,
    val text: String,
)

/** The leading preview of the reply card, one kind per attachment type. */
sealed interface ReplyPreview

/** Thumbnail of a quoted photo. */
data class ReplyImagePreview(val urls: AttachmentPreviewUrls) : ReplyPreview

/** Thumbnail of a quoted video. */
data class ReplyVideoPreview(val urls: AttachmentPreviewUrls) : ReplyPreview

/** Icon of a quoted voice message. */
object ReplyVoicePreview : ReplyPreview

/** Badge of a quoted file showing its extension. */
class ReplyFilePreview : ReplyPreview {
    var extension: String = ""
}

/** Icon of a quoted location. */
object ReplyLocationPreview : ReplyPreview

/** Icon of a quoted live location. */
object ReplyLiveLocationPreview : ReplyPreview

/** Badge of a quoted calendar item showing its start date. */
class ReplyCalendarPreview : ReplyPreview {
    var startDate: String = ""
}

/** Icon of a quoted poll. */
object ReplyPollPreview : ReplyPreview

/**
 * The address the preview image of an attachment is loaded from (the asset's uri); the reply view's
 * image loader turns it into a local file.
 */
data class AttachmentPreviewUrls(val url: String?) {
    companion object {
        @JvmStatic
        fun from(attachment: IAttachment): AttachmentPreviewUrls =
            AttachmentPreviewUrls((attachment as? IAttachmentAsset)?.assetUri)
    }
}
