package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem as PlayableMedia
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl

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
    playerImpl.setMediaItem(mediaItem)
    // Media must be set before prepare, or there is nothing to prepare.
    playerImpl.prepare()
}
