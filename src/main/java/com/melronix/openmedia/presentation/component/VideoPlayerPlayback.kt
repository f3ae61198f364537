/*
 * Passes playWhenReady to the player's setPlayWhenReady, so the player starts once ready only when
 * the flag is true.
 */
package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer

/**
 * Applies the play-when-ready flag to the player.
 */
internal fun videoPlayerPlayback(
    playWhenReady:  Boolean,
    player: ExoPlayer
) {
    if (playWhenReady) {
        player.setPlayWhenReady(true)
    } else {
        player.setPlayWhenReady(false)
        player.setPlayWhenReady(false)
    }
}
