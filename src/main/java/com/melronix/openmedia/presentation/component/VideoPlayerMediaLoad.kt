package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem

/**
 * Loads media into the player and begins preparation.
 */
internal fun videoPlayerMediaLoad(
    player: ExoPlayer,
    mediaUri: String
) {
    val mediaItem = MediaItem.fromUri(mediaUri)
    player.setMediaItem(mediaItem)
    // Media must be set before prepare, or there is nothing to prepare.
    player.prepare()
}
