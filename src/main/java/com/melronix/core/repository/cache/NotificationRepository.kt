/*
 * Keeps the latest notification error for current and later collectors, since replay is 1.
 */
package com.melronix.core.repository.cache

import com.melronix.core.repository.cache.states.NotificationState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.Failures

class NotificationRepository {

    /**
     * With DROP_OLDEST, tryEmit never fails: when the buffer is full, the oldest pending value is
     * discarded.
     */
    private val events = MutableSharedFlow<NotificationState>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emitNotification(event: NotificationState) {
        // Only NotificationError is republished, rebuilt from its timeAppearing and forceShow. Any
        // other state goes to Failures.unhandled() and is not emitted.
        when (event) {
            is NotificationState.NotificationError -> {
                events.tryEmit(
                    NotificationState.NotificationError(
                        event.timeAppearing,
                        event.forceShow
                    )
                )
            }
            else -> Failures.unhandled()
        }
    }

    fun events(): SharedFlow<NotificationState> = events.asSharedFlow()
}
