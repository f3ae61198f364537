package com.melronix.media.presentation.camera.component

import androidx.compose.runtime.MutableLongState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import unnamed.TimerState

/**
 * Counts elapsed seconds while the given state is running.
 *
 * @param state A state to control tracking.
 * @param onTimeout A callback invoked on every tick once 180 seconds have elapsed.
 * @param elapsedSeconds A state variable of elapsed seconds.
 */
class TopBarElapsedTimer(
    private val state: TimerState,
    private val onTimeout: () -> Unit,
    private val elapsedSeconds: MutableLongState,
) {
    suspend operator fun invoke() {
        // The running flag is checked only between ticks, so one more increment can happen after
        // it turns false.
        while (state.isRunning) {
            delay(1.seconds)
            elapsedSeconds.longValue = elapsedSeconds.longValue + 1L

            // Uses >= rather than ==, so onTimeout fires again on every tick after 180 seconds
            // until the state stops running.
            if (elapsedSeconds.longValue >= 180L) {
                onTimeout()
            }
        }
    }
}
