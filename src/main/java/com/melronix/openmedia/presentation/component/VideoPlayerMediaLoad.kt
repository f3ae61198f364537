package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import unnamed.PlayableMedia
import unnamed.PlayerImpl

/**
 * Loads media into the player and begins preparation.
 */
internal fun videoPlayerMediaLoad(
    player: ExoPlayer,
    mediaUri: String
) {
    val mediaItem = PlayableMedia.fromUri(mediaUri)
    // The cast throws if the player is not a PlayerImpl.
    val playerImpl = player as PlayerImpl
    playerImpl.setMedia(mediaItem)
    // Media must be set before prepare, or there is nothing to prepare.
    playerImpl.prepare()
}
