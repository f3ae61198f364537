package com.melronix.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import unnamed.ThumbnailState

object ThumbnailLoader {
    /** Loading until the loader answers; then the video's first frame, or none when it gave no file. */
    @Suppress("UNCHECKED_CAST")
    private val firstFrame: @Composable (String, Function2<*, *, *>) -> State<ThumbnailState> = { url, loader ->
        produceState(ThumbnailState(null, true), url, loader) {
            val path = (loader as suspend (String) -> Any?)(url) as String?
            value = ThumbnailState(TransitionAnimationLayer.firstFrame(path), false)
        }
    }

    /** The first frame of the video at url, through the chat image loader (MediaComposablesKt's thumbnail). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberThumbnail(url: String, loader: Function2<*, *, *>, composer: Composer): ThumbnailState =
        (firstFrame as (String, Function2<*, *, *>, Composer, Int) -> State<ThumbnailState>).invoke(url, loader, composer, 0).value
}
