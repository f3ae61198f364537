/*
 * Request body carrying one reaction, which is omitted when null or empty.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_EMPTY)
class ReactionPayload {

    @JsonProperty("reaction")
    var reaction: String? = null

}
