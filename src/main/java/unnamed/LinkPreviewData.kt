package unnamed

/**
 * Link preview shown under a chat message: the stored preview of the message, or just the first
 * link of its text with the other fields empty (EventCollector).
 */
data class LinkPreviewData(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val imageUrl: String,
    @JvmField val domain: String,
)
