/*
 * When no explicit thumbnail is passed and exactly eight bitmaps are collected, merges them into
 * one, stores it in the thumbnail state and reports a frame carrying it. It then recycles the
 * bitmap that was stored before. Any other list size changes nothing.
 */
package com.melronix.media.presentation.sending.component

import android.graphics.Bitmap
import com.melronix.components.utils.merge
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.VideoFrame

/**
 * Merges frame thumbnails and updates state.
 *
 * @param thumbnail the thumbnail to use.
 * @param thumbnailState the thumbnail state.
 * @param frame the frame to use.
 */
private suspend fun State<List<Bitmap>>.mergeFrameThumbnails(
    thumbnail: Bitmap?,
    thumbnailState: MutableState<Bitmap?>,
    frame: VideoFrame?,
    onFrameUpdate: (VideoFrame) -> Unit
) {
    if (thumbnail == null) {
        if (value.size == 8) {
            val bitmap = value.merge()
            // The old bitmap is read before it is replaced, so it can still be recycled
            // afterwards.
            val currentThumbnail = thumbnailState.value
            thumbnailState.value = bitmap
            // Missing frame fields fall back to zero timestamps and a 0-to-1 span.
            onFrameUpdate(
                VideoFrame(
                    startMs = frame?.startMs ?: 0L,
                    endMs = frame?.endMs ?: 0L,
                    startFraction = frame?.startFraction ?: 0f,
                    endFraction = frame?.endFraction ?: 1f,
                    bitmap = bitmap
                )
            )

            currentThumbnail?.let { oldImage ->
                delay(100L)
                if (!oldImage.isRecycled) {
                    oldImage.recycle()
                }
            }
        }
    }
}
