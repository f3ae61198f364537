package com.melronix.persistance.models

import com.melronix.core.backend.ILinkPreview

/**
 * The no-argument constructor allows creation during JSON deserialization; fields default to empty
 * strings, so getters never return null.
 */
class LinkPreviewModel() : ILinkPreview {
    private var url: String = ""
    private var title: String = ""
    private var description: String = ""
    private var image: String = ""
    private var domain: String = ""

    /**
     * Null arguments become empty strings, so an ILinkPreview with null fields still gives
     * non-null getters.
     */
    constructor(
        url: String? = "",
        title: String? = "",
        description: String? = "",
        image: String? = "",
        domain: String? = ""
    ) : this() {
        this.url = url ?: ""
        this.title = title ?: ""
        this.description = description ?: ""
        this.image = image ?: ""
        this.domain = domain ?: ""
    }

    override fun getUrl(): String {
        return url
    }

    override fun getTitle(): String {
        return title
    }

    override fun getDescription(): String {
        return description
    }

    override fun getImage(): String {
        return image
    }

    override fun getDomain(): String {
        return domain
    }
}
