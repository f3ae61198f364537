package com.melronix.messenger.inbox.forward

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows the button after a fixed delay of one second.
 */
private suspend fun showAfterDelay(showButton: MutableState<Boolean>) {
    // The suspend delay keeps the caller's coroutine waiting, so cancelling that coroutine within
    // the second leaves the button hidden.
    delay(1_000)
    showButton.value = true
}

/**
 * Java entry (ForwardScreenKt.FABItem's LaunchedEffect, keyed on Unit): the effect block running
 * [showAfterDelay].
 */
fun showAfterDelayEffect(showButton: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    showAfterDelay(showButton)
}
