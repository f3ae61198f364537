/*
 * Jackson-mapped holder for a shared live location, with the location kept as an encrypted string
 * and the sharing duration as an optional number.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.melronix.core.entities.IEncryptedLiveLocation

@JsonPropertyOrder(value = ["duration", "location"])
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class EncryptedLiveLocation : IEncryptedLiveLocation {

    /**
     * The duration the user intends to keep sharing their live location for.
     */
    @JsonProperty("duration")
    private var duration: Int? = null

    /**
     * The encrypted metadata of the location.
     */
    @JsonProperty("location")
    var encryptedLocation: String? = null

    /**
     * Nullable access for callers that must handle a missing duration without the exception
     * getDuration throws.
     */
    fun getNullableDuration(): Int? {
        return this.duration
    }

    fun setDuration(duration: Int?) {
        this.duration = duration
    }

    /**
     * Hidden from Jackson so the annotated field alone drives the "duration" property. It throws
     * NullPointerException when duration is null, so it needs a prior setDuration or a payload
     * that contained it.
     */
    @JsonIgnore
    override fun getDuration(): Int {
        return duration!!
    }

    override fun getEncryptedLocationData(): String? {
        return encryptedLocation
    }
}
