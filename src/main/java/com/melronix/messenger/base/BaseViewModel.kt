/*
 * Gives view models a busy flag for running actions, plus an error notification when the screen
 * pauses while an action is still running. launchAction sets busy before launching in
 * viewModelScope and clears it when the job completes. onPause, received as a lifecycle observer,
 * checks the flag and calls notifyThrottled, which emits at most once per 2.5 s.
 */
package com.melronix.messenger.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import com.melronix.core.repository.cache.NotificationRepository
import com.melronix.core.repository.cache.states.NotificationState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel(
    private val notificationRepository: NotificationRepository
) : ViewModel(), DefaultLifecycleObserver {
    private val busy = AtomicBoolean()
    /**
     * Holds the earliest time, in ms, after which the next notification may go out; the initial 0
     * lets the first call emit.
     */
    private var lastEmitTime: Long = 0

    fun launchAction(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        busy.set(true)
        // invokeOnCompletion clears busy whether the job ends normally, fails or is cancelled.
        viewModelScope.launch(context, start, block).invokeOnCompletion { busy.set(false) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (busy.get()) {
            notifyThrottled()
        }
    }

    protected fun notifyThrottled() {
        // Only emit a notification every 2.5s
        if (lastEmitTime < System.currentTimeMillis()) {
            lastEmitTime = System.currentTimeMillis()
            lastEmitTime += 2500
            notificationRepository.emitNotification(
                NotificationState.NotificationError(
                    System.currentTimeMillis()
                )
            )
        }
    }
}
