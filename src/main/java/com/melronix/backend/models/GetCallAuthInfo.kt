/*
 * Receives call authorization data from JSON and exposes it through IGetCallAuthInfo under other
 * names: uuid is the call id, jwt the token, thread the chat id, and mode and latest_status the
 * call mode and status. Each getter returns its field unchanged, so any key missing from the
 * response reads as null.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.backend.IGetCallAuthInfo

/**
 * Unknown keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetCallAuthInfo : IGetCallAuthInfo {
    @JsonProperty("jwt")
    var jwt: String? = null

    @JsonProperty("latest_status")
    var latestStatus: String? = null

    @JsonProperty("mode")
    var mode: String? = null

    @JsonProperty("thread")
    var thread: String? = null

    @JsonProperty("uuid")
    var uuid: String? = null

    @JsonIgnore
    val additionalProperties: MutableMap<String, Any> = HashMap()

    override fun getCallId(): String? {
        return this.uuid
    }

    override fun getToken(): String? {
        return this.jwt
    }

    override fun getCallMode(): String? {
        return this.mode
    }

    override fun getChatId(): String? {
        return this.thread
    }

    override fun getLatestCallStatus(): String? {
        return this.latestStatus
    }
}
