/*
 * Reads version strings from the versions key and ignores unknown keys. The list stays empty when
 * the key is absent.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetVoipVersionsResponse {
    @JsonProperty("versions")
    var versions: List<String> = arrayListOf()
}
