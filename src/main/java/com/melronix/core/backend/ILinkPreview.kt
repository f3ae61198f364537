/*
 * Fields for a link preview; any of them may be null, so callers must handle partial previews.
 */
package com.melronix.core.backend

interface ILinkPreview {
    val title: String?
    val description: String?
    val image: String?
    val domain: String?
    val url: String?
}
