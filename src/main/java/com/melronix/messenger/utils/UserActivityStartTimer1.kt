package com.melronix.messenger.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits two seconds, then hands the stored argument to the callback.
internal fun UserActivity.startTimerBlock(): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    stateFlow.run()
}
