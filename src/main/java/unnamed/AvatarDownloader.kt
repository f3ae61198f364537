package unnamed

import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads a user's (still encrypted) avatar into a file for the Coil fetchers, suspending until
 * the backend answers; a failure is thrown as an IOException naming the reason.
 */
object AvatarDownloader {
    const val TAG = "AvatarDownloader"

    suspend fun downloadAvatar(userId: String, size: Int, targetFile: File): File =
        suspendCancellableCoroutine { continuation ->
            Melronix.getBackend().downloadUserAvatar(userId, size, targetFile,
                object : IBackend.IDownloadUserAvatarCallback {
                    override fun userAvatarDownloaded(userId: String?, imageFile: File?) {
                        continuation.resume(imageFile ?: targetFile)
                    }

                    override fun userAvatarDownloadError(reason: IBackend.UserAvatarDownloadFailureReason?) {
                        continuation.resumeWithException(IOException("User avatar download failed: $reason"))
                    }
                })
        }
}
