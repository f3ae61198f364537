/*
 * While the trim is active, every 50 ms this stores the player's position as a fraction of the
 * timeline duration in progress. Once playback ends or progress reaches 1, it resets the player
 * and stops.
 */
package com.melronix.media.presentation.sending.component

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import unnamed.PlayerState
import unnamed.TrimState
import unnamed.coerceFloat

/**
 * Polls playback state and updates progress.
 *
 * @param trim the trim state to use.
 */
internal suspend fun PlayerState.pollPlayback(trim: TrimState, player: ExoPlayer) {
    while (trim.isActive) {
        delay(50)
        if (player.playbackState == Player.STATE_ENDED) {
            player.resetPlayer(trim, this)
            break
        } else {
            // For example, a position of 7500 in a 10000 ms timeline gives 0.75.
            val progress = (player.currentPosition.toFloat() / trim.timeline.durationMs.toFloat())
                .coerceFloat(0f, 1f)
            this.progress = progress
            if (progress >= 1f) {
                player.resetPlayer(trim, this)
                break
            }
        }
    }
}
