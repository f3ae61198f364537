package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.chat.IChatPreferencesResponse
import java.util.HashMap

class ChatPreferencesResponse : IChatPreferencesResponse {

    @JsonProperty("archived")
    override var archived: Boolean? = null
        private set
    @JsonProperty("tid")
    private var tid: String? = null
    /**
     * Read-only view of tid, which Jackson fills from the "tid" property.
     */
    override val chatId: String?
        @JsonAnySetter get() = tid
    @JsonProperty("favourite")
    override var favourite: Boolean? = null
        private set
    @JsonProperty("muted")
    override var muted: Boolean? = null
        private set
    @JsonProperty("pinPosition")
    override var pinPosition: Int? = null
        private set
    @JsonProperty("pinned")
    override var pinned: Boolean? = null
        private set
    @JsonProperty("unread")
    override var unread: Boolean? = null
        private set

    /**
     * Holds any JSON property with no matching field, so it is kept instead of failing the read.
     */
    @JsonIgnore
    private val additionalProperties = HashMap<String, Any>()

    /**
     * Returns the live map, not a copy; on write its entries are emitted as top-level properties.
     */
    @JsonAnyGetter
    fun getAdditionalProperties(): Map<String, Any> {
        return this.additionalProperties
    }

    /**
     * A repeated name overwrites the earlier value.
     */
    @JsonAnySetter
    fun setAdditionalProperty(name: String, value: Any) {
        this.additionalProperties[name] = value
    }
}
