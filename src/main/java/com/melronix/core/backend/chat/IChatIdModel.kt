/*
 * The smallest chat-bound contract: it exposes only a chat id, which may be null.
 */
package com.melronix.core.backend.chat

interface IChatIdModel {
    val chatId: String?
}
