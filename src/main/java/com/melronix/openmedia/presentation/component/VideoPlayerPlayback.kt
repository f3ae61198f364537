package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl

/**
 * Applies the play-when-ready flag to the player.
 */
internal fun videoPlayerPlayback(
    playWhenReady:  Boolean,
    player: ExoPlayer
) {
    // Passing true starts playback once the player is ready; false pauses it.
    if (playWhenReady) {
        (player as PlayerImpl).setPlayWhenReady(true)
    } else {
        val playerImpl = player as PlayerImpl
        playerImpl.setPlayWhenReady(false)
        // A second identical call leaves the flag false, the same as one call.
        playerImpl.setPlayWhenReady(false)
    }
}
