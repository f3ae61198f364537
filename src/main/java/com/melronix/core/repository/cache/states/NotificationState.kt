package com.melronix.core.repository.cache.states

/**
 * Class that represents the notification state.
 */
sealed class NotificationState {
    /**
     * forceShow defaults to false, so only callers that pass true ask for a forced display.
     */
    data class NotificationError(val timeAppearing: Long, val forceShow : Boolean = false): NotificationState()
}
