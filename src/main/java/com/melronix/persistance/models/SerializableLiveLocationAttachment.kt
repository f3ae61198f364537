/*
 * Jackson form of a live location attachment: importData copies duration, coordinates and the
 * ended flag from the model, null fields are left out when written, and unknown fields are ignored
 * when read.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonPropertyOrder("duration", "location", "ended")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(
    JsonInclude.Include.NON_NULL
)
class SerializableLiveLocationAttachment {

    @JsonProperty("duration")
    var duration: Int? = null

    @JsonProperty("ended")
    var ended: Boolean? = null

    @JsonProperty("location")
    val location = Location()

    fun importData(liveLocationAttachmentModel: LiveLocationAttachmentModel) {
        this.duration = liveLocationAttachmentModel.duration
        this.location.lat = liveLocationAttachmentModel.latitude
        this.location.lng = liveLocationAttachmentModel.longitude
        this.ended = liveLocationAttachmentModel.getEnded()

    }
}
