/*
 * Publishes the held bitmap to the player state's thumbnail flow, first recycling a newly rendered
 * frame bitmap when it differs from the held one. It does nothing when no bitmap is held.
 */
package com.melronix.media.presentation.sending.component

import android.graphics.Bitmap
import kotlinx.coroutines.delay
import unnamed.BitmapImage
import unnamed.FrameRenderer
import androidx.compose.runtime.MutableState
import unnamed.PlayerState

/**
 * Updates frame thumbnail and flow.
 *
 * @param playerState the player state.
 */
private suspend fun MutableState<Bitmap?>.updateFrameThumbnail(playerState: PlayerState) {
    val image = value

    if (image != null) {
        val frame = playerState.currentFrame
        val bitmap = frame?.let { FrameRenderer.render(it) }

        if (bitmap != null && bitmap != image) {
            if (!bitmap.isRecycled) {
                delay(100L)

                // The check is repeated because the bitmap may have been recycled during the 100
                // ms delay.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }

        playerState.thumbnailFlow.value = BitmapImage(image)
    }
}
