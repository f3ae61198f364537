/*
 * Carries one item's favourite flag, keyed by tid, for Jackson to map to and from JSON.
 */
package com.melronix.backend.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Extra keys are ignored when reading; null fields are dropped when writing, and the rest come out
 * tid first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
    "tid",
    "favourite"
)
/**
 * Both fields default to null, so a missing key leaves that field null.
 */
data class ResponseFavoriteResponse(
    @JsonProperty("tid")
    val tid: String? = null,
    @JsonProperty("favourite")
    val favourite: Boolean? = null
)
