/*
 * Fills one slot of a shared attachment list once an asset file has been decrypted, then publishes
 * a new media UI state and asks the controller to prefetch around that slot. One callback is built
 * per asset, holding the list it writes into, the slot index inside an IntRef, the message and the
 * conversation id.
 */
package unnamed

import com.melronix.core.assets.AssetLoadCallback
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.ITextMessage
import com.melronix.openmedia.data.model.AttachmentType
import java.io.File
import kotlin.jvm.internal.Ref.IntRef

class AttachmentAssetCallback(
    private val attachmentList: ArrayList<AttachmentInfo?>,
    private val owner: AttachmentGalleryController,
    private val asset: IAttachmentAsset,
    private val index: IntRef,
    private val message: ITextMessage,
    private val conversationId: String
) : AssetLoadCallback() {
    override fun assetFileDecryptionSucceded(assetKey: String, result: File) {
        super.assetFileDecryptionSucceded(assetKey, result)
        // Identity check, not equality: if the controller has since swapped loadedAssets for
        // another list, this result belongs to a stale load and is dropped without touching the
        // new list.
        if (attachmentList !== owner.loadedAssets) return

        // File assets keep their own name and extension; any other asset falls back to the
        // decrypted file's name and the extension derived from it.
        val isFileAsset = asset is IAttachmentFile
        val resolvedName = if (isFileAsset) (asset as IAttachmentFile).name
        else result.name

        val resolvedExtension = if (isFileAsset) (asset as IAttachmentFile).extension
        else FileExt.extensionOf(result)

        // A missing attachment id becomes -1, PHOTO and VIDEO map across and any other type
        // becomes FILE; the size is the decrypted file's length in bytes.
        attachmentList[index.element] = AttachmentInfo(
            result.absolutePath,
            asset.getAttachmentId() ?: -1,
            when (asset.getAttachmentType()) {
                IAttachment.AttachmentType.PHOTO -> AttachmentType.PHOTO
                IAttachment.AttachmentType.VIDEO -> AttachmentType.VIDEO
                else -> AttachmentType.FILE
            },
            resolvedName,
            resolvedExtension,
            result.length()
        )
        owner._uiState.tryEmit(MediaUiState(
            senderName = message.getFromUser()?.fullName ?: "",
            timeLabel = message.getDate(),
            size = owner.items.size,
            index = index.element,
            assets = owner.loadedAssets.toList(),
            options = owner.buildMessageOptions(message),
            messageId = message.getMessageId(),
            conversationId = conversationId,
            loadingTypes = DefaultLoadingTypes
        ))
        // Runs after the emit, so the current item's state is published before neighbouring loads
        // start.
        owner.prefetchAround(index.element)
    }
}
