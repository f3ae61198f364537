/*
 * Broadcasts whether the user is authenticated to active collectors. There is no replay, so a
 * collector that subscribes later never sees earlier values.
 */
package com.melronix.core.repository.cache

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AuthStateSharedCacheRepository {

    private val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun emitNotification(isAuthenticated: Boolean) = events.tryEmit(isAuthenticated)

    fun events(): SharedFlow<Boolean> = events.asSharedFlow()
}
