/*
 * Contract for an active call record that holds call, chat and caller ids, an optional token, the
 * call mode and a joined flag, and can be stored or deleted.
 */
package com.melronix.core.entities

import com.melronix.core.ChatsHandler

interface IActiveCall {

    var callId: String

    var chatId: String

    var callerId: String

    var token: String?

    var callMode: ChatsHandler.CallMode

    fun setUserJoined(joined: Boolean)

    fun hasUserJoined(): Boolean

    fun isUserCalling(userId: String): Boolean

    fun store()

    fun delete()
}
