package com.melronix.backend

/**
 * File-private, so nothing outside this file can refer to these states.
 */
private enum class ValueState {
    CONNECTED,
    DISCONNECTED,
    INIT
}
