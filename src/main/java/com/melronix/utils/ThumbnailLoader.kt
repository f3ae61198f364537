package com.melronix.utils

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import unnamed.ThumbnailState

object ThumbnailLoader {
    private val firstFrame: @Composable (String, Function2<*, *, *>) -> State<Bitmap?> =
        { url, loader -> TransitionAnimationLayer.resolveBitmap(url, loader) }

    /** The first frame of the video at url, through the chat image loader (loading until it comes). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberThumbnail(url: String, loader: Function2<*, *, *>, composer: Composer): ThumbnailState {
        val frame = (firstFrame as (String, Function2<*, *, *>, Composer, Int) -> State<Bitmap?>).invoke(url, loader, composer, 0)
        return ThumbnailState(frame.value, frame.value == null)
    }
}
