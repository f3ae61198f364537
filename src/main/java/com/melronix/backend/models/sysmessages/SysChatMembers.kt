/*
 * Maps a system message JSON object with a tid and optional users, circles, groups and roles lists
 * onto a SysMessage subtype. The five shared header fields are passed up to the SysMessage
 * constructor.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Jackson builds this exact class, and unknown JSON keys are skipped instead of failing the read.
 */
@JsonDeserialize(`as` = SysChatMembers::class)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SysChatMembers(

    @JsonProperty("from")
    override val from: String,

    @JsonProperty("type")
    override val type: String,

    @JsonProperty("mid")
    override val mid: String,

    @JsonProperty("ts")
    override val ts: Double,

    @JsonProperty("editor")
    override val editor: String?,

    @JsonProperty("tid")
    val tid: String,

    @JsonProperty("users")
    val users: List<String>?,

    @JsonProperty("circles")
    val circles: List<String>?,

    @JsonProperty("groups")
    val groups: List<String>?,

    @JsonProperty("roles")
    val roles: List<String>?,
) : SysMessage(from, type, mid, ts, editor) {

    /**
     * Returns tid as the chat id, so any caller of getChatId gets the JSON tid value.
     */
    override fun getChatId(): String
        = tid
}
