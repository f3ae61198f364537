package com.melronix.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ThumbnailState

object ThumbnailLoader {
    /** Loading until the loader answers; then the video's first frame, or none when it gave no file. */
    @Suppress("UNCHECKED_CAST")
    private val firstFrame: @Composable (String, Function2<*, *, *>) -> State<ThumbnailState> = { url, loader ->
        produceState(ThumbnailState(null, true), url, loader) {
            val path = (loader as suspend (String) -> Any?)(url) as String?
            val frame = if (path == null) null else withContext(Dispatchers.IO) {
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
            value = ThumbnailState(frame, false)
        }
    }

    /** The first frame of the video at url, through the chat image loader (MediaComposablesKt's thumbnail). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberThumbnail(url: String, loader: Function2<*, *, *>, composer: Composer): ThumbnailState =
        (firstFrame as (String, Function2<*, *, *>, Composer, Int) -> State<ThumbnailState>).invoke(url, loader, composer, 0).value
}
