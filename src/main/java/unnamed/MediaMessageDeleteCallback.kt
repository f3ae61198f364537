package unnamed

import com.melronix.core.backend.IBackend

/**
 * Result of deleting the open-media screen's message [messageId] shown at [position]: on success the
 * item and its loaded asset leave the gallery; either way the loading indicator goes off.
 */
class MediaMessageDeleteCallback(
    private val controller: AttachmentGalleryController,
    private val position: Int,
    private val messageId: String,
) : IBackend.IDeleteMessageCallback {

    override fun onSuccess() {
        val index = controller.items.indexOfFirst { it.messageId == messageId }.takeIf { it >= 0 } ?: position
        if (index in controller.items.indices) {
            controller.items.removeAt(index)
            if (index < controller.loadedAssets.size) {
                controller.loadedAssets.removeAt(index)
            }
        }
        controller.setLoading(false)
        (controller._uiState.value as? MediaUiState)?.let { state ->
            controller._uiState.value = state.copy(
                size = controller.items.size,
                index = state.index.coerceAtMost((controller.items.size - 1).coerceAtLeast(0)),
                assets = controller.loadedAssets.toList(),
            )
        }
    }

    override fun onFailure(message: IBackend.GenericNetFailureReason?) {
        controller.setLoading(false)
    }
}
