/*
 * Maps a system message with a tid, an optional users list and a single optional circle and group
 * onto a SysMessage subtype, passing the five header fields to SysMessage.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(`as` = SysCircleUsers::class)
data class SysCircleUsers(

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

    @JsonProperty("circle")
    val circle: String?,

    @JsonProperty("group")
    val group: String?,
) : SysMessage(from, type, mid, ts, editor)
