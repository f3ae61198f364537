package unnamed

import com.melronix.core.assets.AssetLoadCallback
import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Local files of chat assets for previews (the reply preview's thumbnail, ReplyImageLoaderLambda):
 * the asset URL (asset:///blobId, as IAttachmentAsset.getAssetUri gives it) is loaded through the
 * chat's AssetDownloader, which reuses the encrypted and decrypted files already cached and
 * downloads and decrypts otherwise. Gives the decrypted file's path, or null when the chat is not
 * known or the download or decryption fails.
 */
class FileCache {

    suspend fun getCachedFileByUrlOrDownload(url: String, chatId: String): String? {
        val melronix = Melronix.getInstance()
        val chat = melronix.chatsHandler.getChat(chatId) ?: return null
        val blobId = url.replaceFirst("asset:///", "")
        return suspendCancellableCoroutine { continuation ->
            // No attachment type: only decryption runs (the thumbnail step is for photo bubbles).
            melronix.assetManager.getAssetDownloaderForChat(chat).loadAsset(blobId, null, object : AssetLoadCallback() {
                override fun assetFileDownloadFailed(blobId: String?, assetDownloadFailureReason: IBackend.AssetDownloadFailureReason?) {
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun assetFileDecryptionFailed(blobId: String?, errorMessage: String?) {
                    if (continuation.isActive) continuation.resume(null)
                }

                override fun assetFileDecryptionSucceded(blobId: String?, decryptedFile: File?) {
                    if (continuation.isActive) continuation.resume(decryptedFile?.absolutePath)
                }
            })
        }
    }
}
