/*
 * Shared base for chat websocket payloads. Jackson binds the mid, tid, ts and update keys into
 * mutable fields. The IChatBaseResponse getters return those same fields, which are null when a
 * key was absent.
 */
package com.melronix.backend.models.chat

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.chat.IChatBaseResponse

open class WsBaseChatResponse : IChatBaseResponse {
    @JsonProperty("mid")
    var mid: String? = null

    @JsonProperty("tid")
    var tid: String? = null

    @JsonProperty("ts")
    var ts: Long? = null

    @JsonProperty("update")
    var update: String? = null

    override val midValue: String?
        get() = mid

    override val updateValue: String?
        get() = update

    override val tidValue: String?
        get() = tid

    override val tsValue: Long?
        get() = ts
}
