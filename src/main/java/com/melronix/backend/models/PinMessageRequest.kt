package com.melronix.backend.models

/**
 * Request to pin a message
 */
data class PinMessageRequest(val message_id: String)
