package unnamed

import javax.inject.Inject

/**
 * The mentions of the message typed in the media flow's text field (MediaActivity.mentionableEditText,
 * handed down to the sending screen and its text-field hubs). MentionInputHandler keeps it in step
 * with the text: setMentions after a deletion re-anchors the remaining mentions, hasMentionAt tells
 * whether the caret is in a mention being typed.
 */
class RecipientList @Inject constructor() {

    /** The mentions of the current text, in the order setMentions last received them. */
    val mentions = ArrayList<Any?>()

    fun setMentions(edits: List<Any?>) {
        mentions.clear()
        mentions.addAll(edits)
    }

    /**
     * True when the word that ends at [position] starts with '@' (a mention is being typed there).
     */
    fun hasMentionAt(position: Int, text: String): Boolean {
        val end = position.coerceIn(0, text.length)
        var start = end
        while (start > 0 && !text[start - 1].isWhitespace()) start--
        return start < end && text[start] == '@'
    }
}
