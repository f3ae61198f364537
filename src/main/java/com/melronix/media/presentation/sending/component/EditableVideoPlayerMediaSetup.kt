package com.melronix.media.presentation.sending.component

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * Sets media URI on player.
 *
 * @param mediaUri the URI of media to play.
 */
private fun ExoPlayer.setMediaUri(mediaUri: String) {
    // Any failure while setting or preparing the item is only logged, so the player is left
    // without media.
    try {
        setMediaItem(MediaItem.fromUri(mediaUri))
        prepare()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
