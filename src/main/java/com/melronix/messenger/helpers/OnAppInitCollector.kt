package com.melronix.messenger.helpers

import unnamed.EventCollector

private class OnAppInitCollector constructor(

    private val webSocketManager: WebSocketManager,

) {
    /**
     * Suspends for as long as the events flow keeps emitting.
     */
    suspend fun collectEvents() {
        webSocketManager.authStateRepository.events().collect(EventCollector)
    }
}
