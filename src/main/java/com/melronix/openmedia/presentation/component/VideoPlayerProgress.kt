package com.melronix.openmedia.presentation.component

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableLongState as LongValueState
import androidx.compose.runtime.State as ObservableState
import androidx.media3.exoplayer.ExoPlayer as PlayerImpl

/**
 * Periodically updates the position and duration states while [playingState] holds true.
 */
internal suspend fun videoPlayerProgress(
    player: ExoPlayer,
    playingState: ObservableState<Boolean>,
    positionState: LongValueState,
    durationState: LongValueState
) {
    // The flag is read once per pass, so the loop ends within about 100 ms of it turning false.
    while (playingState.value) {
        val playerImpl = player as PlayerImpl
        // store the current position, never below zero
        positionState.longValue = maxOf(playerImpl.getCurrentPosition(), 0L)
        // store the duration, never below zero
        durationState.longValue = maxOf(playerImpl.getDuration(), 0L)
        // poll every 100 ms
        delay(100L)
    }
}
