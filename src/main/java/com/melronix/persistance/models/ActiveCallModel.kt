package com.melronix.persistance.models

import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IActiveCall
import com.melronix.persistance.MelronixDatabase

/**
 * Wraps one row; setters change it only in memory until store() is called.
 */
class ActiveCallModel(private val activeCall: ActiveCall, private val database: MelronixDatabase?) :
    IActiveCall {
    override fun delete() {
        // Deletes by primary key, so the row for the current chatId is removed.
        database?.activeCallDao()?.deleteCall(activeCall)
    }

    override fun getCallId(): String? {
        return activeCall.callId
    }

    override fun getCallMode(): ChatsHandler.CallMode {
        return activeCall.callMode
    }

    override fun getCallerId(): String {
        return activeCall.callerId
    }

    override fun getChatId(): String? {
        return activeCall.chatId
    }

    override fun getToken(): String? {
        return activeCall.token
    }

    override fun hasUserJoined(): Boolean {
        return activeCall.joined
    }

    override fun isUserCalling(userId: String): Boolean {
        return activeCall.callerId == userId
    }

    /**
     * Not persisted until store() is called.
     */
    override fun setCallId(callId: String) {
        activeCall.callId = callId
    }

    override fun setCallMode(callMode: ChatsHandler.CallMode) {
        activeCall.callMode = callMode
    }

    override fun setCallerId(callerId: String) {
        activeCall.callerId = callerId
    }

    /**
     * Changing chatId changes the primary key, so the next store() adds a new row and leaves the
     * old one in place.
     */
    override fun setChatId(chatId: String) {
        activeCall.chatId = chatId
    }

    override fun setToken(token: String) {
        activeCall.token = token
    }

    override fun setUserJoined(joined: Boolean) {
        activeCall.joined = joined
    }

    /**
     * Without a database, store and delete do nothing.
     */
    override fun store() {
        database?.activeCallDao()?.insertCall(activeCall)
    }

}
