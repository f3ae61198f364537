package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A chat's calls, newest first; results is null when the server sends none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetVoipStatusCallResponse {
    @JsonProperty("results")
    var results: List<GetVoipCallResultResponse>? = null
}
