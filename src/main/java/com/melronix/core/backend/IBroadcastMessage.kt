/*
 * Minimal broadcast event contract: the chat, the event name and the user, all non-null.
 */
package com.melronix.core.backend

interface IBroadcastMessage {
    val chatId: String

    val event: String

    val userId: String
}
