/*
 * Sets showTable to true once at least 3 seconds have passed since uiStart, on the elapsedRealtime
 * clock. This happens only when showSpinner is on and the table is not yet shown.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components

import android.os.SystemClock

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun showSpinnerAfterDelay(
    showSpinner: Boolean,
    uiStart: Long,
    showTable: MutableState<Boolean>
) {
    if (showSpinner && !showTable.value) {
        val elapsed = SystemClock.elapsedRealtime() - uiStart
        val remaining = 3000L - elapsed
        // Example: for uiStart 1000 ms ago it waits 2000 ms; for 5000 ms ago it waits 0.
        delay(if (remaining > 0) remaining else 0L)
        showTable.value = true
    }
}
