/*
 * Mutable Jackson-mapped pair of portal item URL and license string, each defaulting to empty.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ArcgisResponse(
    @JsonProperty("portalItemUrl")
    var portalItemUrl: String = "",

    @JsonProperty("licenseString")
    var licenseString: String = ""
)
