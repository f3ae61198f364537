package com.melronix.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The local files behind the activity screen's attachment thumbnails. [loader] is the chat image
 * loader of the composition (AvatarPlaceholder.placeholder): a suspend (asset uri) -> local file
 * path; null (no loader result yet, or none) keeps the thumbnail's placeholder icon. The loader is
 * taken untyped, as the composition local hands it over (a raw Function2 in Java).
 */
@Suppress("UNCHECKED_CAST")
object TransitionAnimationLayer {
    /** The image file for [url]. */
    @JvmStatic
    @Composable
    fun resolveFile(url: String, loader: Function2<*, *, *>): State<File?> =
        produceState<File?>(null, url, loader) {
            value = ((loader as suspend (String) -> Any?)(url) as String?)?.let { File(it) }
        }

    /** The first frame of the video file for [url]. */
    @JvmStatic
    @Composable
    fun resolveBitmap(url: String, loader: Function2<*, *, *>): State<Bitmap?> =
        produceState<Bitmap?>(null, url, loader) {
            value = firstFrame((loader as suspend (String) -> Any?)(url) as String?)
        }

    /** The first frame of the video file at [path] (none without a file), read off the main thread. */
    suspend fun firstFrame(path: String?): Bitmap? = if (path == null) null else withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
