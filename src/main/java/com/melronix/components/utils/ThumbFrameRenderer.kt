/*
 * Grabs eight frames at times i * frameStepMs, which getFrameAtTime reads as microseconds. Each
 * frame is cropped to its centred square, scaled to thumbSize and appended to frameList, or null
 * is appended when no frame comes back. When emitFrames is set, a snapshot of the list is sent
 * after each frame.
 */
package com.melronix.components.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlin.math.min
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun renderThumbFrames(
    retriever: MediaMetadataRetriever,
    frameStepMs: Int,
    thumbSize: Int,
    channel: ProducerScope<List<Bitmap?>>,
    emitFrames: Boolean,
    frameList: MutableList<Bitmap?>,
) {
    for (i in 0..7) {
        val frame = retriever
            .getFrameAtTime(frameStepMs.toLong() * i, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        var squareBitmap: Bitmap? = null
        frame?.apply {
            val size = min(width, height)
            // For a 1920x1080 frame, size is 1080, offsetX is 420 and offsetY is 0.
            val offsetX = (width - size) / 2
            val offsetY = (height - size) / 2
            val tempSquare = Bitmap.createBitmap(this, offsetX, offsetY, size, size)
            squareBitmap = Bitmap.createScaledBitmap(tempSquare, thumbSize, thumbSize, true)
            if (tempSquare != squareBitmap) {
                tempSquare.recycle()
            }
        }
        frameList.add(squareBitmap)
        frame?.recycle()
        if (emitFrames) channel.channel.send(frameList.toList())
    }
}
