/*
 * Receives the callbacks of an attachment upload and, when the upload reports completion, sends
 * the uploaded assets to chat through the fragment's message handler. Only assetsUploadComplete
 * acts; the start, progress, finish and failure callbacks have empty bodies, so a failed asset
 * produces no message or notice here. Both properties are var, so the target chat or fragment can
 * be replaced before completion arrives.
 */
package unnamed

import android.content.Context
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ISendMessageHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IChat
import com.melronix.messenger.chat.GroupChatSelectContactsFragment
import java.util.UUID

class AttachmentUploadCallback(
    var chat: IChat,
    var fragment: GroupChatSelectContactsFragment
) : AttachmentUploadHandler.IAssetsUploadListener {

    override fun assetEncryptionDidFail(index: Int) {
    }

    override fun assetUploadDidFail(index: Int, reason: IBackend.AssetUploadFailureReason?) {
    }

    override fun assetUploadDidFinish(index: Int, asset: IAttachmentAsset?) {
    }

    override fun assetsUploadComplete(assets: List<IAttachmentAsset>) {
        // With no handler on the fragment, the uploaded assets are not sent.
        val handler: ISendMessageHandler? = fragment.sendMessageHandler
        if (handler != null) {
            val context: Context = fragment.requireContext()
            // Each send gets a fresh random UUID as its identifier; the message goes to the chat,
            // so its current participants receive it.
            handler.sendAttachments(
                context,
                chat,
                UuidGenerator.format(UUID.randomUUID()),
                assets,
            )
        }
    }

    override fun assetsUploadProgress(index: Int, progress: Double, total: Double) {
    }

    override fun assetsUploadWillStart(index: Int) {
    }
}
