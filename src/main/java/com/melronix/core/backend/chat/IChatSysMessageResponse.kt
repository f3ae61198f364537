/*
 * System message event in a chat: the message, sender, editor and deletion fields, plus a call
 * uuid and call type.
 */
package com.melronix.core.backend.chat

interface IChatSysMessageResponse : IChatBaseResponse {
    val typeValue: String?
    val from: String?
    val message: String?
    val editor: String?
    val createdAt: String?
    val deleted: Boolean?
    val action: String?

    // To call action
    val callUuid: String?
    val callType: String?
}
