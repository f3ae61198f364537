/*
 * Lists the states a WebSocket connection can be in.
 */
package com.melronix.backend

/** Possible WebSocket states. */
enum class WebSocketState {
    INITIALIZING,
    CONNECTED,
    ERROR,
    DISCONNECTING,
    DISCONNECTED,
    CLOSE
}
