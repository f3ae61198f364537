/*
 * Holds the metadata for a link preview: the URL, title, description, image and domain. Jackson
 * maps it to and from JSON, and the class is exposed through the ILinkPreview interface.
 */
package com.melronix.backend.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.melronix.core.backend.ILinkPreview

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("url", "title", "description", "image", "domain")
@JsonDeserialize(`as` = LinkPreview::class)
data class LinkPreview(
    @JsonProperty("url") override val url: String?,
    @JsonProperty("title") override val title: String?,
    @JsonProperty("description") override val description: String?,
    @JsonProperty("image") override val image: String?,
    @JsonProperty("domain") override val domain: String?
) : ILinkPreview
