package com.melronix.backend.websockets

/**
 * Represents the websocket event types.
 * */
sealed interface WebSocketEvent {
    /**
     * Represents the websocket open event.
     * */
    object OpenEvent : WebSocketEvent

    /**
     * Represents the websocket fail event.
     * @property code The error code.
     * @property message The error message.
     * */
    data class FailEvent(
        val code: Int,
        val message: String?,
    ) : WebSocketEvent

    /**
     * Represents the websocket close event.
     * */
    object CloseEvent : WebSocketEvent
}
