package com.melronix.media.presentation.sending.component

import androidx.media3.exoplayer.ExoPlayer
import unnamed.PlayerState
import unnamed.TrimState

/**
 * Seeks to progress position.
 *
 * @param trim the trim state to use.
 * @param player the player to seek.
 */
private fun PlayerState.seekToProgress(trim: TrimState, player: ExoPlayer) {
    // Acts only while a seek is pending. Progress is a 0..1 fraction of the timeline duration, so
    // 0.25 of 8000 ms seeks to 2000 ms.
    if (isSeeking) {
        val trimmedDuration = trim.timeline.durationMs.toFloat()
        val newPosition = (progress * trimmedDuration).toLong()
        player.seekTo(newPosition)
        isSeeking = false
    }
}
