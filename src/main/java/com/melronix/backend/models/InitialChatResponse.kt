/*
 * Holds the opening data for a chat read from JSON and exposes it through IInitialChatResponse:
 * version, id, the col value, timestamp, members and chat info. roleIds is the only property
 * derived rather than read.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IInitialChatResponse

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class InitialChatResponse(
    @JsonProperty("chat_v")
    override val chatVersion: Long? = 0,
    @JsonProperty("tid")
    override val chatId: String,
    @JsonProperty("col")
    override val encryptionSecret: String,
    @JsonProperty("ts")
    override val timestamp: Long,
    @JsonProperty("members")
    override val members: MembersResponse,
    @JsonProperty("threadInfo")
    override val chatInfo: ChatInfoResponse,
) : IInitialChatResponse {
    /**
     * Computed once at construction from members.roles. A null roles list becomes an empty list,
     * never null.
     */
    override val roleIds: List<String?> = members.roles ?: emptyList()
}
