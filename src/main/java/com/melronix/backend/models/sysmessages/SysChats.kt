/*
 * Maps a system message that lists chat ids onto a SysMessage subtype. The five header fields go
 * to the SysMessage constructor, and chats keeps the ids.
 */
package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Unknown keys are ignored, but chats is non-null, so a null chats value makes the Kotlin
 * constructor throw.
 */
@JsonDeserialize(`as` = SysChats::class)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SysChats(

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

    @JsonProperty("chats")
    val chats: List<String>
) : SysMessage(from, type, mid, ts, editor)
