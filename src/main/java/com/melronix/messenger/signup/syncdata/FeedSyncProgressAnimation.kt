/*
 * Advances a feed's progress from startProgress to endProgress in 0.4 steps, waiting 500 ms before
 * each step and dispatching a ProgressAction to the view model after it; it stops at the end value
 * or once the scope is no longer active.
 */
package com.melronix.messenger.signup.syncdata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.ProgressAction

/**
 * Animates progress towards the total using incremental steps with delay.
 *
 */
internal class FeedSyncProgressAnimation(
    private val startProgress: Float,
    private val endProgress: Float,
    private val viewModel: SyncDataViewModel,
    private val feedName: String
) {

    /**
     * Runs progressBar animation
     */
    suspend fun run(scope: CoroutineScope) {
        var currentProgress = startProgress
        if (scope.isActive && currentProgress < endProgress) {
            delay(DELAY_TIME)
            do {
                // Clamping makes the last step land exactly on the end value, e.g. with
                // endProgress 100, 99.8 + 0.4 gives 100, not 100.2.
                currentProgress = minOf(currentProgress + STEP, endProgress)
                val progress = currentProgress / 100f
                viewModel.dispatchAction(
                    ProgressAction(progress, feedName, currentProgress.toInt())
                )
                if (!scope.isActive || !(currentProgress < endProgress)) break
                delay(DELAY_TIME)
            } while (true)
        }
    }

    private companion object {
        // Pause between two progress steps, in milliseconds
        const val DELAY_TIME = 500L

        // Progress added per step
        const val STEP = 0.4f
    }
}
