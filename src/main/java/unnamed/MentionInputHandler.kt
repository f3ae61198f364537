/*
 * Text-change callback for an input field that holds tagged mentions. Each new string is compared
 * with the previous one. When the text got shorter and a mention's "@name" is gone, that mention
 * is dropped and the others are found again in the text. Otherwise the text is stored, and the
 * send button and the has-mentions state are refreshed. Every lateinit field must be assigned
 * before the first invoke, because both paths read them.
 */
package unnamed

import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

class MentionInputHandler : (Any?) -> Any? {
    lateinit var mentionEditHandler: RecipientList
    lateinit var oldTextData: Ref.ObjectRef<String>
    lateinit var edits: ArrayList<Mention2>
    lateinit var editTextRef: Ref.ObjectRef<EditText?>
    lateinit var setSelectedMention: (Any?) -> Any?
    lateinit var enableSendBtn: (Any?) -> Any?
    lateinit var textEdited: MutableState<Boolean?>
    lateinit var newText: MutableState<String?>
    lateinit var setHasMentions: (Any?) -> Any?

    override fun invoke(s: Any?): Any? {
        val text = s as String
        val previousText = oldTextData.element
        val editText: TextView? = editTextRef.element
        editText?.selectionStart

        // A deletion is detected only by the text getting shorter. A replacement of equal or
        // greater length never removes a mention here.
        val deleteKeyPressed = text.length < previousText.length

        // On deletion, find the first mention that is no longer in the text
        var mention: Mention2? = null
        if (deleteKeyPressed) {
            for (tagged in edits) {
                val escapedMention = "@${tagged.displayName()}"

                // A mention counts as in place when the text at its recorded position still reads
                // "@name". For example, position 5 and the name Ann check text[5, 9] against
                // "@Ann". The end is clamped to the text length and a negative start to 0. A
                // substring failure, such as a start beyond the text, counts as not in place.
                val mentionInPlace = try {
                    val position = tagged.position()
                    val start = if (position < 0) 0 else position
                    var end = tagged.position() + escapedMention.length
                    if (end > text.length) end = text.length
                    text.substring(start, end) == escapedMention
                } catch (e: Exception) {
                    false
                }

                // A mention that has moved but still appears somewhere in the text is kept. Only
                // one that is neither in place nor found anywhere is removed.
                val mentionStillExists = TextSearch.contains(text, escapedMention, false)
                if (mentionInPlace || mentionStillExists) {
                    continue
                }
                mention = tagged
                break
            }
        }
        if (mention == null) {
            this.textEdited.value = true
            this.newText.value = text
            this.oldTextData.element = text
            // Send is enabled only for non-empty text. The mention flag is only updated while the
            // field reference is set.
            this.enableSendBtn.invoke(text.length > 0)
            val field: TextView? = editTextRef.element
            if (field != null) {
                this.setHasMentions.invoke(mentionEditHandler.hasMentionAt(field.selectionStart, text))
            }
            return Unit
        }

        // A mention was deleted: drop it and re-anchor the remaining mentions in the text
        val remaining = ArrayList<Mention2>()
        // Every entry equal to the removed mention is filtered out, not just the first one.
        for (dataMention in edits) {
            if (Utils.areEqual(dataMention, mention)) continue
            remaining.add(dataMention)
        }

        val modifiedEdits = ArrayList<Mention2>()
        var searchFrom = 0
        for (edit in CollectionUtils.sortedWith(remaining, MentionPositionComparator(0)) as List<Mention2>) {
            val newTaggedSegment = "@${edit.displayName()}"
            // The search starts after the previous match, so two mentions with the same name map
            // to successive occurrences. For "@Bo hi @Bo", the first match is at 0, searchFrom
            // becomes 3, and the second match is at 7.
            val taggedSegmentIndex: Int = TextSearch.indexOf(
                text,
                newTaggedSegment,
                searchFrom,
                false,
                4
            )
            // A mention whose text can no longer be found is dropped from the new list.
            if (taggedSegmentIndex == -1) continue

            // Each mention is rebuilt with its new index. Any other subtype makes the handler
            // return null without storing the text or the mentions.
            val updatedEdit = when (edit) {
                is MentionWithBitmap -> MentionWithBitmap(
                    edit.id,
                    edit.fromUserId,
                    edit.placeholder,
                    taggedSegmentIndex
                )

                is MentionWithIcon -> MentionWithIcon(
                    edit.id,
                    edit.fromUserId,
                    edit.placeholder,
                    taggedSegmentIndex
                )

                else -> {
                    Failures.unexpectedType()
                    return null
                }
            }
            modifiedEdits.add(updatedEdit)
            searchFrom = taggedSegmentIndex + newTaggedSegment.length
        }

        // The removed mention is reported through setSelectedMention. Then the text and the
        // re-anchored list are stored, and newText and textEdited are left unchanged.
        this.setSelectedMention.invoke(mention)

        this.oldTextData.element = text
        this.mentionEditHandler.setMentions(modifiedEdits)
        return Unit
    }
}
