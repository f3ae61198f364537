/*
 * Sends the assets of a finished batch upload to a chat as one attachments message; the start,
 * progress, per-asset success and failure callbacks do nothing. The context, chat and chatsHandler
 * fields are lateinit, so they must be set before assetsUploadComplete runs, or reading them
 * throws. That callback wraps chatsHandler in a ChatsHandlerProvider, builds a MessageSender on
 * it, and sends with a nonce made from a new random UUID.
 */
package unnamed

import android.content.Context
import com.melronix.core.AttachmentUploadHandler
import com.melronix.core.ChatsHandler
import com.melronix.core.ISendMessageHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IChat
import java.util.UUID

class ChatAttachmentUploadListener : AttachmentUploadHandler.IAssetsUploadListener {
    lateinit var context: Context
    lateinit var chat: IChat
    lateinit var chatsHandler: ChatsHandler

    override fun assetEncryptionDidFail(index: Int) {
    }

    override fun assetUploadDidFail(index: Int, reason: IBackend.AssetUploadFailureReason) {
    }

    override fun assetUploadDidFinish(index: Int, asset: IAttachmentAsset) {
    }

    override fun assetsUploadComplete(assets: List<IAttachmentAsset>) {
        val chatsHandlerProvider = ChatsHandlerProvider(1)
        chatsHandlerProvider.chatsHandler = chatsHandler
        var sendMessageHandler: ISendMessageHandler = MessageSender(chatsHandlerProvider)
        // Each completion draws its own random UUID, so two completed batches are sent with
        // different nonces.
        val uuid = UUID.randomUUID()
        var nonce = UuidGenerator.format(uuid)
        var nonce2 = nonce
        sendMessageHandler.sendAttachments(
            context,
            chat,
            nonce2,
            assets
        )
    }

    override fun assetsUploadProgress(index: Int, progress: Double, total: Double) {
    }

    override fun assetsUploadWillStart(index: Int) {
    }
}
