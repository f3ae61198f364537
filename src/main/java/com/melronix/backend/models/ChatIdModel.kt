/*
 * Holds a chat id read from "tid" and keeps any other JSON keys in a map that round-trips through
 * the any-getter and any-setter pair.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.chat.IChatIdModel

class ChatIdModel : IChatIdModel {
    @JsonProperty("tid")
    override var chatId: String? = null
        /**
         * Only the constructors and Jackson can assign it.
         */
        private set

    /**
     * No-argument constructor that Jackson can use, leaving chatId null.
     */
    constructor()

    constructor(chatId: String) {
        this.chatId = chatId
    }

    @JsonIgnore
    private val additionalProperties: MutableMap<String, Any> = HashMap()

    /**
     * Each stored entry is written as a top-level key next to "tid".
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return additionalProperties
    }

    /**
     * Collects keys other than "tid" while reading, and a repeated name replaces the earlier
     * value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        additionalProperties[name] = value
    }
}
