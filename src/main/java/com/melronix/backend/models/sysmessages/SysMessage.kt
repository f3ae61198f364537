/*
 * Base for system messages, holding sender, type, id, timestamp and optional editor, and reporting
 * mid as the message id.
 */
package com.melronix.backend.models.sysmessages

import com.melronix.backend.models.MessageResponse
import com.melronix.core.backend.ISyncSysMessageResponse

abstract class SysMessage(
    open val from: String,
    open val type: String,
    open val mid: String,
    open val ts: Double,
    open val editor: String?
) : MessageResponse(), ISyncSysMessageResponse {

    override fun getMessageId(): String {
        return mid
    }
}
