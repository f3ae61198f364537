package unnamed

import com.melronix.core.assets.AssetLoadCallback
import com.melronix.core.entities.IAttachmentAsset
import java.io.File

/**
 * Forwards the open-media screen's [asset] once it is decrypted: the file is uploaded for the chat
 * the controller holds as its forward target (uploadChat); the controller's upload listener then
 * sends it there (assetsUploadComplete). A failed decryption turns the loading indicator off.
 */
class AttachmentForwardCallback(
    private val asset: IAttachmentAsset,
    private val controller: AttachmentGalleryController,
) : AssetLoadCallback() {

    override fun assetFileDecryptionSucceded(blobId: String, decryptedFile: File) {
        super.assetFileDecryptionSucceded(blobId, decryptedFile)
        val chat = controller.uploadChat ?: return
        val uploadHandler = controller.uploadHandler
        uploadHandler.setAssetUploadListener(controller)
        if (uploadHandler.uploadSessionExists()) {
            uploadHandler.finishCurrentUploadSession()
        }
        // Under the attachment's own name, as the share and save callbacks hand it on.
        val named = AttachmentFiles.withName(decryptedFile, AttachmentFiles.fileNameFor(decryptedFile, asset))
        uploadHandler.startNewUploadSession(chat.encryptionSecret, listOf(named), asset.attachmentType)
    }

    override fun assetFileDecryptionFailed(blobId: String, errorMessage: String) {
        super.assetFileDecryptionFailed(blobId, errorMessage)
        controller.setLoading(false)
    }
}
