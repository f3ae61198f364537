package unnamed

/**
 * Text of a stored link preview as the chat shows it: a missing field is shown empty.
 */
object PreviewTextFormatter {
    @JvmStatic
    fun format(text: String?): String = text ?: ""
}
