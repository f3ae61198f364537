package com.melronix.media.presentation.sending.component

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import unnamed.PlayerState
import unnamed.TrimState

/**
 * Moves a player to the trimmed end after the end of playback.
 *
 * @param trim the trim state to use.
 * @param player the player to access.
 */
suspend fun PlayerState.pauseAtTrimEnd(
    trim: TrimState,
    player: ExoPlayer
) {
    val timeline = trim.timeline
    // Without an active trim or a positive duration the end position would be zero, so there is
    // nothing to watch.
    if (!trim.isActive || timeline.durationMs <= 0) {
        return
    }

    val trimmedDuration = timeline.durationMs.toFloat()
    val endPosition = (endFraction * trimmedDuration).toLong()
    // Checks every 50 ms and resets once playback reaches the trim end.
    while (trim.isActive) {
        if (player.currentPosition >= endPosition) {
            player.resetPlayer(trim, this)
            break
        }
        delay(50)
    }
}
