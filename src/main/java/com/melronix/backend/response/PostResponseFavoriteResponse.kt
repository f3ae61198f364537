/*
 * Wraps a favourite-state payload under one "content" key so Jackson can read it as a response
 * body.
 */
package com.melronix.backend.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Unknown keys are skipped when reading, and a null content is left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("content")
data class PostResponseFavoriteResponse(
    @JsonProperty("content")
    val content: ResponseFavoriteResponse? = null
)
