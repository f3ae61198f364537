package unnamed

import androidx.core.graphics.drawable.toBitmap
import coil.target.Target
import com.melronix.messenger.signup.syncdata.SyncDataViewModel
import com.melronix.core.backend.IBackend
import com.melronix.core.utils.Logger
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The organisation logo's URL, as Coil data; LogoUrlFetcher loads it through the backend. */
data class LogoUrl(val url: String)

object LogoUrlConstants {
    const val TAG = "LogoUrlFetcher"
}

/** Resumes the fetching coroutine when the backend has downloaded the logo, or with the failure. */
class LogoDownloadCallback(private val continuation: Continuation<Unit>) :
    IBackend.IDownloadImageFromUrlCallback {
    override fun imageDownloaded(url: String?, imageFile: File?) {
        continuation.resume(Unit)
    }

    override fun imageDownloadError(reason: IBackend.ImageDownloadFailureReason?) {
        continuation.resumeWithException(IOException("Logo download failed: $reason"))
    }
}

/** Target of the logo request the sync screen makes: the loaded logo goes into the screen's state. */
class LogoTarget(private val owner: SyncDataViewModel) : Target {
    override fun onSuccess(result: android.graphics.drawable.Drawable) {
        owner.mutableUiState.value = owner.uiState.value.copy(bitmap = result.toBitmap())
    }

    override fun onError(error: android.graphics.drawable.Drawable?) {
        Logger.trace(LogoUrlConstants.TAG, "Logo not loaded for %s", owner.javaClass.simpleName)
    }
}
