package com.melronix.core.repository.cache.states

/**
 * Class that represents the call state.
 */
sealed class CallState {
    /**
     * All fields are nullable, so a status may arrive with any of them missing.
     */
    data class StatusCall(val action: String?, val chatId: String?, val type: String?, val userId: String?, val uuid: String?): CallState()
}
