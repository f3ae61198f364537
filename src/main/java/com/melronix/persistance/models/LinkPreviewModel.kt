/*
 * Concrete link preview whose fields are never null: every missing value becomes an empty string.
 */
package com.melronix.persistance.models

import com.melronix.core.backend.ILinkPreview

class LinkPreviewModel() : ILinkPreview {
    override var url: String = ""
    override var title: String = ""
    override var description: String = ""
    override var image: String = ""
    override var domain: String = ""

    /**
     * The secondary constructor maps null arguments to "", so Gson output and interface callers
     * always see strings.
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
}
