package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads a chat's (still encrypted) avatar into a file for the Coil fetchers, suspending until
 * the backend answers; a failure is thrown as an IOException naming the reason.
 */
object ChatAvatarDownloader {
    const val TAG = "ChatAvatarDownloader"

    suspend fun downloadChatAvatar(chatId: String, size: Int, targetFile: File): File =
        suspendCancellableCoroutine { continuation ->
            Melronix.getBackend().downloadChatAvatar(chatId, size, targetFile,
                object : IBackend.IDownloadChatAvatarCallback {
                    override fun chatAvatarDownloaded(chatId: String?, localFile: File?) {
                        continuation.resume(localFile ?: targetFile)
                    }

                    override fun chatAvatarDownloadError(reason: IBackend.ChatAvatarDownloadFailureReason?) {
                        continuation.resumeWithException(IOException("Chat avatar download failed: $reason"))
                    }
                })
        }
}
