/*
 * Runs onTimeoutAction after one second only if showTable is true on entry; the flag is not
 * checked again after the delay.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui.components

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun onTimeoutIfVisible(
    onTimeoutAction: () -> Unit,
    showTable: MutableState<Boolean>,
) {
    if (showTable.value) {
        delay(1_000)
        onTimeoutAction()
    }
}
