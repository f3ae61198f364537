/*
 * Request body with a single "mapOverlay" string; a null value makes Jackson write {} because
 * NON_NULL omits null properties, and unknown keys are ignored on read.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonPropertyOrder(
    "mapOverlay"
) class UpdateMapOverlayRequest {
  @JsonProperty("mapOverlay") var mapOverlay: String? = null
}
