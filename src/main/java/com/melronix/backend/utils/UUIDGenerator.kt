package com.melronix.backend.utils

import java.util.UUID

/**
 * Generator to create uuid for websocket message tracking
 */
object UUIDGenerator {

    /**
     * Holds the most recent value from generateNext, or the empty string until the first call;
     * only this object can change it.
     */
    var lastUUID = ""
        private set

    /**
     * Generates a uuid for websocket message tracking
     * @return randomly generated uuid
     */
    fun generateNext(): String {
        lastUUID = UUID.randomUUID().toString()
        return lastUUID
    }
}
