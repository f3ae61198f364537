/*
 * Relays call status updates from emitEvent to collectors of events, with each update packed into
 * a CallState.StatusCall.
 */
package com.melronix.core.repository.cache

import com.melronix.core.repository.cache.states.CallState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VoipSharedCacheRepository {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value sent while there is no collector is lost.
     */
    private val events = MutableSharedFlow<CallState>()

    suspend fun emitEvent(
        action: String?,
        callId: String?,
        type: String?,
        userId: String?,
        uuid: String?
    ) {
        events.emit(
            CallState.StatusCall(
                action,
                callId,
                type,
                userId,
                uuid
            )
        )
    }

    fun events(): SharedFlow<CallState> = events.asSharedFlow()
}
