package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State

/**
 * Periodically updates the position and duration states while [playingState] holds true.
 */
internal suspend fun videoPlayerProgress(
    player: ExoPlayer,
    playingState: State<Boolean>,
    positionState: MutableLongState,
    durationState: MutableLongState
) {
    // The flag is read once per pass, so the loop ends within about 100 ms of it turning false.
    while (playingState.value) {
        // store the current position, never below zero
        positionState.longValue = maxOf(player.getCurrentPosition(), 0L)
        // store the duration, never below zero
        durationState.longValue = maxOf(player.getDuration(), 0L)
        // poll every 100 ms
        delay(100L)
    }
}
