package unnamed

import android.content.Context
import com.melronix.core.assets.AssetLoadCallback
import com.melronix.core.entities.IAttachment
import java.io.File

/**
 * "Open with" on a message in the chat screen's message menu (DeferredTask case 21): once the first
 * attachment is decrypted, DispatchTask case 12 copies it to the shareable directory and offers it
 * to other apps through [target], on the disk executor.
 */
class OpenAttachmentCallback(
    private val target: ShareTarget,
    private val attachment: IAttachment,
    private val context: Context,
) : AssetLoadCallback() {

    override fun assetFileDecryptionSucceded(blobId: String, decryptedFile: File) {
        super.assetFileDecryptionSucceded(blobId, decryptedFile)
        val share = DispatchTask(12)
        share.first = target
        share.second = decryptedFile
        share.third = attachment
        share.fourth = context
        target.executors.diskIO().execute(share)
    }
}
