/*
 * Maps a system message with a tid and optional lists of circle and group ids onto a SysMessage
 * subtype, passing the five header fields to SysMessage.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unlike SysChats, unknown keys are not ignored here, so an extra JSON key fails the read unless
 * the mapper turns that check off.
 */
@JsonDeserialize(`as` = SysCircles::class)
data class SysCircles(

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

    @JsonProperty("circles")
    val circles: List<String>?,

    @JsonProperty("groups")
    val groups: List<String>?,
) : SysMessage(from, type, mid, ts, editor)
