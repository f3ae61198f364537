package unnamed

/**
 * Log tag of the link preview fetching.
 */
object LinkPreviewLogTags {
    const val TAG = "LinkPreviewDataSource"
}
