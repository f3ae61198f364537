package com.melronix.backend.models.sysmessages

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.backend.models.ChatInfoResponse

/**
 * Unknown keys are ignored so extra server fields do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(`as` = SysChat::class)
data class SysChat(
    /** The sender's id.
     *
     * @return String containing the sender's id.
     */
    @JsonProperty("from")
    override val from: String,
    /** The message type.
     *
     * @return String containing the message type.
     */
    @JsonProperty("type")
    override val type: String,
    /** The message unique id-
     *
     * @return String containing the message id.
     */
    @JsonProperty("mid")
    override val mid: String,

    /** The timestamp of the message.
     *
     * @return Double containing the timestamp.
     */
    @JsonProperty("ts")
    override val ts: Double,

    /**
     * The id of the user who edited this message.
     */
    @JsonProperty("editor")
    override val editor: String?,

    /**
     * Current chat version.
     */
    @JsonProperty("chat_v")
    val chatVersion: Long?,

    /**
     * Current chat / thread id.
     */
    @JsonProperty("tid")
    val tid: String,

    @JsonProperty("col")
    val col: String,

    @JsonProperty("members")
    val sysMembers: SysMembers,

    /**
     * Thread information for the incoming message.
     */
    @JsonProperty("threadInfo")
    val threadInfo: ChatInfoResponse,
) : SysMessage(from, type, mid, ts, editor) {
    /**
     * Maps the thread id onto the generic chat id from SysMessage.
     */
    override fun getChatId(): String
        = tid
}
