/*
 * Call-related system message with mutable fields for the call uuid, type, caller, joined members
 * and participants. It also declares queries for whether a user joined, left or takes part;
 * callerId simply reads caller.
 */
package com.melronix.core.backend

import com.melronix.core.backend.chat.IChatInfoResponse
import java.util.ArrayList

interface ISysMessageCallActionResponse : ISysMessageResponse {
    var callUuid: String?
    var editorId: String?
    var callType: String
    var chatInfo: IChatInfoResponse?

    /**
     * The user id of who initiated the call
     */
    var caller: String?
    var joinedMembers: ArrayList<String>?
    var callAction: String?

    var duration: Int
    var participants: ArrayList<String>?

    fun hasUserJoined() : Boolean

    fun hasUserLeft() : Boolean

    /** Alias for [caller]
     */
    val callerId: String? get() = caller

    /**
     * Takes a non-null user id, while participants and joinedMembers may be null, so
     * implementations must cope with a missing list.
     */
    fun isUserParticipant(userId: String): Boolean
}
