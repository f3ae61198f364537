/*
 * The same four nullable fields as the pin message, used for the unpin event.
 */
package com.melronix.core.backend

interface ISysMessageUnpinResponse : ISysMessageResponse {
    val editor: String?
    val from: String?
    val msgRef: String?
    val messageType: String?
}
