package com.melronix.backend

/**
 * Connected or disconnected state last reported by WebSockets.
 */
internal enum class ValueState {
    CONNECTED,
    DISCONNECTED,
    INIT
}
