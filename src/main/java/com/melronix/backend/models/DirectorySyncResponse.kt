/*
 * Directory sync reply holding a list of SyncItem events, empty by default, plus an optional
 * ForceResync read from force_resync.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DirectorySyncResponse(
    @JsonProperty("events") val events: List<SyncItem> = emptyList(),
    @JsonProperty("force_resync") val forceResync: ForceResync? = null
)
