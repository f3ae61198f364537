/*
 * Unpin counterpart of the pin event, with the same four nullable fields.
 */
package com.melronix.core.backend.chat

interface IChatSysUnpinMessageResponse : IChatBaseResponse {
    val typeValue: String?
    val editor: String?
    val msgRef: String?
    val from: String?
}
