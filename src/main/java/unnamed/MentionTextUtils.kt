package unnamed

import android.util.Patterns

/**
 * Helpers of the composer's mention suggestions (WorkspaceView.onSelectionChanged).
 */
object MentionTextUtils {
    /** Held while the composer text is cleaned and queried. */
    @JvmField
    val lock = Any()

    /**
     * The composer text without its e-mail addresses, whose "@" starts no mention; the caller shows
     * no suggestions when no "@" is left. (Judgement: the lost body; an address is the one common
     * text whose "@" is no mention.)
     */
    @JvmStatic
    fun cleanText(text: String): String = Patterns.EMAIL_ADDRESS.matcher(text).replaceAll("")

    /**
     * The text typed after the last "@" before the cursor at [selectionEnd] ("an" for "@an"), which
     * the caller matches against name parts and whole names; empty without an "@".
     */
    @JvmStatic
    fun getMentionQuery(selectionEnd: Int, text: CharSequence): String {
        val beforeCursor = text.subSequence(0, selectionEnd)
        val at = beforeCursor.lastIndexOf('@')
        return if (at < 0) "" else beforeCursor.subSequence(at + 1, beforeCursor.length).toString()
    }
}
