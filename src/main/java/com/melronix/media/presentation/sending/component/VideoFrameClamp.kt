/*
 * Rebuilds the trim frame from the timeline when the timeline has a length and is neither being
 * dragged nor resized, and reports it through onFrameUpdate. It then seeks the player back inside
 * the trimmed window if the player has left it.
 */
package com.melronix.media.presentation.sending.component

import androidx.media3.exoplayer.ExoPlayer
import unnamed.MathUtils
import unnamed.PlayerState
import unnamed.TrimState
import unnamed.VideoFrame

/**
 * Clamps video position to frame.
 *
 * @param trim the trim state to use.
 * @param frame the frame to use.
 * @param player the player to use.
 */
private fun PlayerState.clampToFrame(
    trim: TrimState,
    frame: VideoFrame?,
    onFrameUpdate: (VideoFrame) -> Unit,
    player: ExoPlayer
) {
    trim.timeline.run {
        // A zero-length timeline, or one still being dragged or resized, reports no frame, so
        // callers only get a settled frame.
        if (durationMs > 0 && !isDragging && !isResizing) {
            // For example, with durationMs 10000 and fraction 0.25, this gives 2500.
            val startMs = MathUtils.roundToLong(startFraction * durationMs)
            val endMs = MathUtils.roundToLong(endFraction * durationMs)

            // The existing frame's bitmap is kept, or null if there is no frame.
            val newFrame = VideoFrame(
                startMs = startMs,
                endMs = endMs,
                startFraction = startFraction,
                endFraction = endFraction,
                bitmap = frame?.bitmap
            )
            onFrameUpdate(newFrame)
        }
    }

    val trimmedDuration = trim.timeline.durationMs.toFloat()
    // toLong truncates rather than rounds, so these bounds can differ from startMs and endMs by
    // one millisecond.
    val startPosition = (startFraction * trimmedDuration).toLong()
    val endPosition = (endFraction * trimmedDuration).toLong()
    val currentPosition = player.currentPosition
    if (currentPosition < startPosition) {
        player.seekTo(startPosition)
    } else if (currentPosition > endPosition) {
        player.seekTo(endPosition)
    }
}
