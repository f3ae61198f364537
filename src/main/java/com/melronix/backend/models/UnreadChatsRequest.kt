/*
 * Request body carrying one "tid" value; when tid is null, NON_NULL drops it and the body
 * serializes as an empty object.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true) @JsonInclude(JsonInclude.Include.NON_NULL) @JsonPropertyOrder(
    "tid"
) class UnreadChatsRequest {
  @JsonProperty("tid") var tid: String? = null
}
