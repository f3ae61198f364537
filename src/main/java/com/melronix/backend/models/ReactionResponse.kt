/*
 * One reaction record mapped from the JSON keys id, userId, reaction, tid, mid, ts and action, and
 * exposed through IReactionResponse. Fields not mapped to a property go into a map through the
 * any-setter. The any-getter writes that map back out.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IReactionResponse

class ReactionResponse : IReactionResponse {

    @JsonProperty("id")
    private var reactionId: String? = null

    @JsonProperty("userId")
    private var userId: String? = null

    @JsonProperty("reaction")
    private var reaction: String? = null

    @JsonProperty("tid")
    private var chatId: String? = null

    @JsonProperty("mid")
    private var messageId: String? = null

    /**
     * Stays 0 when "ts" is absent.
     */
    @JsonProperty("ts")
    private var timestamp: Long = 0

    @JsonProperty("action")
    private var action: String? = null

    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    /**
     * The String getters use !!, so reading a field that was missing from the JSON throws
     * NullPointerException.
     */
    override fun getAction(): String = action!!

    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> = this.additionalProperties

    override fun getChatId(): String = chatId!!

    override fun getId(): String = reactionId!!

    override fun getMessageId(): String = messageId!!

    override fun getReaction(): String = reaction!!

    override fun getTimestamp(): Long = timestamp

    override fun getUserId(): String = userId!!

    /**
     * A repeated field name overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }

}
