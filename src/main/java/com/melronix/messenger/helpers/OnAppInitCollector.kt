/*
 * Forwards each auth-state event from the socket manager's repository to setWebSocketsEnabled.
 */
package com.melronix.messenger.helpers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OnAppInitCollector constructor(

    private val webSocketManager: WebSocketManager,

) {
    suspend fun collectEvents() {
        webSocketManager.authStateRepository.events().collect { WebSocketManager.setWebSocketsEnabled(it) }
    }

    /**
     * Collection runs in the manager's scope, and cancelling the returned Job stops it.
     */
    fun launch(): Job = webSocketManager.scope.launch { collectEvents() }
}
