/*
 * Jackson-mapped chat change made of an action name and an untyped value, which callers read only
 * through the two IChatChangesActionResponse getters.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melronix.core.backend.chat.IChatChangesActionResponse

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("action", "value")
class ChatChangesResponse : IChatChangesActionResponse {
    @JsonProperty("action")
    private var action: String? = null

    /**
     * Typed Any, so Jackson fills it with whatever the JSON holds, such as a map, list, string or
     * number.
     */
    @JsonProperty("value")
    private var value: Any? = null
    /**
     * Returns null when the JSON has no "action" key.
     */
    override fun getChatAction(): String? {
        return action
    }

    override fun getValueChatAction(): Any? {
        return value
    }
}
