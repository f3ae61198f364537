package unnamed

/**
 * The mention being typed in the caption field: anchor is the position of its trigger character,
 * text the query typed after it, and active whether the suggestion list is shown. Picking a
 * suggestion (MultiCaseLambda case 17) stores a copy with active false to close the list.
 */
data class MentionQuery(
    @JvmField val anchor: Int,
    @JvmField val text: String,
    @JvmField val active: Boolean
)
