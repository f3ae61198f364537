/*
 * Chat event for pinning a message, which points at the message through msgRef; all fields are
 * nullable.
 */
package com.melronix.core.backend.chat

interface IChatSysPinMessageResponse : IChatBaseResponse {
    val typeValue: String?
    val editor: String?
    val msgRef: String?
    val from: String?
}
