/*
 * Immutable Jackson-mapped notice of a newly created chat, with its version, id, timestamp,
 * members and thread info.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.backend.models.sysmessages.SysMembers
import com.melronix.core.backend.chat.IChatCreatedResponse

data class ChatCreatedResponse(
    @JsonProperty("chat_v")
    override val chatVersion: Long?,
    @JsonProperty("tid")
    override val tid: String,
    @JsonProperty("col")
    override val col: String,
    @JsonProperty("ts")
    override val ts: Double,
    @JsonProperty("members")
    override val sysMembers: SysMembers,
    @JsonProperty("threadInfo")
    override val threadInfo: ChatInfoResponse
) : IChatCreatedResponse
