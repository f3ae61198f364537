package unnamed

import java.util.Date

/**
 * Media viewer state once a message's attachments are loaded (AttachmentGalleryController's
 * uiState): the shown message's sender and date, the item count and the shown index, the assets
 * loaded so far (one slot per item), what the user may do with the message, and the loading /
 * upload progress of a forward. Field order follows the compiled copy() masks of its Java callers
 * (size at 2, assets at 4).
 */
data class MediaUiState(
    val senderName: String = "",
    val timeLabel: Date? = null,
    val size: Int = 0,
    val index: Int = 0,
    val assets: List<Any?> = emptyList(),
    val options: MessageOptions? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val loadingTypes: Any? = DefaultLoadingTypes,
    val isLoading: Boolean = false,
    val hasRequiredRight: Any? = null,
    val uploadCompletedForChatId: String? = null,
)

/** The loading types a viewer state starts with (AttachmentAssetCallback passes it when a message's attachments load). */
object DefaultLoadingTypes
