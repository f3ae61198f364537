/*
 * Immutable record of one sync entry where id, ts and type are required; eid, org and update
 * default to null, and v defaults to 1.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SyncItem(
    @JsonProperty("id")val id: String,
    @JsonProperty("ts")val ts: Double,
    @JsonProperty("type")val type: String,
    @JsonProperty("eid")val eid: String? = null,
    @JsonProperty("org")val org: String? = null,
    @JsonProperty("update")val update: Map<String, Any?>? = null,
    @JsonProperty("v")val v: Int = 1
) {
}
