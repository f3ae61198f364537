package com.melronix.core.backend

/**
 * Authorisation data for a call; the token is paired with a single call and chat.
 */
interface IGetCallAuthInfo {
    val callId: String
    val latestCallStatus: String
    val token: String
    val callMode: String
    val chatId: String
}
