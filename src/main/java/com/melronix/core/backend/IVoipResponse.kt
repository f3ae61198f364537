/*
 * Voip notification payload: call and chat identifiers, sender name and call mode, with every
 * field nullable.
 */
package com.melronix.core.backend

interface IVoipResponse {
    val id: String?
    val userId: String?
    val callAction: String?
    val callUuid: String?
    val chatTitle: String?
    val chatType: String?
    val senderFullName: String?
    val callMode: String?
}
