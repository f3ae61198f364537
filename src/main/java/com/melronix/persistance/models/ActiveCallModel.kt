/*
 * Wraps an ActiveCall row as an IActiveCall: getters and setters read and change only the
 * in-memory entity, and nothing reaches the database until store() writes it with a replacing
 * insert or delete() removes it by chat id.
 */
package com.melronix.persistance.models

import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IActiveCall
import com.melronix.persistance.MelronixDatabase

/**
 * With a null database, store() and delete() silently do nothing.
 */
class ActiveCallModel(private val activeCall: ActiveCall, private val database: MelronixDatabase?) :
    IActiveCall {
    override fun delete() {
        database?.activeCallDao()?.deleteCall(activeCall)
    }

    override var callId: String
        get() = activeCall.callId
        set(callId) {
            activeCall.callId = callId
        }

    override var callMode: ChatsHandler.CallMode
        get() = activeCall.callMode
        set(callMode) {
            activeCall.callMode = callMode
        }

    override var callerId: String
        get() = activeCall.callerId
        set(callerId) {
            activeCall.callerId = callerId
        }

    override var chatId: String
        get() = activeCall.chatId
        set(chatId) {
            activeCall.chatId = chatId
        }

    override var token: String?
        get() = activeCall.token
        set(token) {
            activeCall.token = token
        }

    override fun hasUserJoined(): Boolean {
        return activeCall.joined
    }

    override fun isUserCalling(userId: String): Boolean {
        return activeCall.callerId == userId
    }

    override fun setUserJoined(joined: Boolean) {
        activeCall.joined = joined
    }

    /**
     * Insert with REPLACE, so storing again after edits overwrites the row for the current chat
     * id.
     */
    override fun store() {
        database?.activeCallDao()?.insertCall(activeCall)
    }

}
