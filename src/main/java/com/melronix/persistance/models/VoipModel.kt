/*
 * Immutable call state; callId and chatId default to null, callType to an empty string.
 */
package com.melronix.persistance.models

data class VoipModel(
    val callId: String? = null,
    val chatId: String? = null,
    val isCurrentlyJoined: Boolean,
    val latestStatus: String,
    val callType: String = "",
    val isSupportLastApi: Boolean = true,
    val userIds: List<String?>,
    val joinToCall: Boolean = true
)
