/*
 * Jackson-bound holder for a JSON "versions" list, empty when absent.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

class ApiVersionsResponse {
    @JsonProperty("versions")
    val versions: List<String> = emptyList()
}
