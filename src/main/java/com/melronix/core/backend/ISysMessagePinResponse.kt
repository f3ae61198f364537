/*
 * Pin system message: editor, sender, referenced message and its type, all nullable.
 */
package com.melronix.core.backend

interface ISysMessagePinResponse : ISysMessageResponse {
    val editor: String?
    val from: String?
    val msgRef: String?
    val messageType: String?
}
