package com.melronix.chat.data.datasource

import com.kedia.ogparser.OpenGraphParser
import com.melronix.core.utils.Logger
import com.melronix.persistance.models.LinkPreviewConverter
import com.melronix.persistance.models.LinkPreviewModel
import com.melronix.persistance.models.MessagesDao
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApplicationHolder
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphResult
import unnamed.LinkPreviewLogTags
import unnamed.LinkUtilsKt.extractDomain
import unnamed.LinkUtilsKt.normalizeUrl

/**
 * Fetches Open Graph metadata for a link and writes it onto the message row as a converted string.
 */
class LinkPreviewDataSource(
    private val messagesDao: MessagesDao,
    private val parserHolder: ApplicationHolder,
    private val linkPreviewConverter: LinkPreviewConverter,
) {

    /**
     * Extracts OG metadata for `rawUrl` and stores it on `messageId` row — but only if the row
     * does NOT already carry usable preview metadata.
     * Returns true only if metadata was actually pulled and written.
     */
    suspend fun fetchAndStore(messageId: String, rawUrl: String): Boolean {
        // Normalize the URL before fetching.
        val url = normalizeUrl(rawUrl)
        Logger.warn(
            LinkPreviewLogTags.TAG,
            "TW-16373: fetching preview for %s (%s)",
            messageId,
            url.substringAfter("://").substringBefore('/').substringBefore('?'),
        )

        // Suspends until the parser reports back; the first callback wins.
        val data = suspendCancellableCoroutine<OpenGraphResult?> { continuation ->
            val isResumed = Ref.BooleanRef()
            OpenGraphParser(
                object : OpenGraphCallback {
                    override fun onPostResponse(result: OpenGraphResult) {
                        // The parser may call back more than once; resuming a continuation twice
                        // throws, so later callbacks are ignored.
                        if (isResumed.element) return
                        isResumed.element = true
                        continuation.resume(result)
                    }

                    override fun onError(error: String) {
                        if (isResumed.element) return
                        isResumed.element = true
                        // A parser error is treated like an empty result and ends with false
                        // below.
                        continuation.resume(null)
                    }
                },
                false,
                parserHolder.application,
            ).parse(url)
        }

        // Treat blank strings and the literal "null" as missing.
        val title = data?.title.nonBlankOrEmpty()
        val description = data?.description.nonBlankOrEmpty()
        val image = data?.image.nonBlankOrEmpty()
        // Stores only when at least one of title, description or image is usable; missing ones are
        // written as empty strings.
        if (title.isEmpty() && description.isEmpty() && image.isEmpty()) {
            Logger.warn(LinkPreviewLogTags.TAG, "TW-16373: nothing usable for %s", messageId)
            return false
        }

        // Re-read the row right before writing and never overwrite preview metadata that is already there.
        val current = messagesDao.getMessageById(messageId)?.linkPreview
        // Any one usable field in the existing preview counts as present, so a partial preview is
        // kept rather than filled in.
        if (current != null &&
            (current.title.nonBlankOrEmpty().isNotEmpty() || current.description.nonBlankOrEmpty().isNotEmpty() ||
                current.image.nonBlankOrEmpty().isNotEmpty())
        ) {
            Logger.warn(LinkPreviewLogTags.TAG, "TW-16373: skipped %s, preview already present", messageId)
            return false
        }

        // Site name comes from the normalized URL, not the raw one.
        val siteName = extractDomain(url)

        messagesDao.updateLinkPreview(messageId, linkPreviewConverter.fromModelToString(LinkPreviewModel(url, title, description, image, siteName)))
        Logger.warn(LinkPreviewLogTags.TAG, "TW-16373: stored preview for %s", messageId)
        return true
    }

    private companion object {

        /**
         * Trims, then maps null, empty and the literal "null" to "", e.g. " null " becomes "".
         */
        private fun String?.nonBlankOrEmpty(): String = this?.trim()?.takeIf { it.isNotEmpty() && it != "null" }.orEmpty()
    }
}
