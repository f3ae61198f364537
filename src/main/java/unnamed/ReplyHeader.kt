package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The message a reply quotes (ChatMessage.replyPreview): its id, who wrote it (and whether that is
 * the current user), and its text (null for an attachment without text).
 */
data class ReplyQuote(
    @JvmField val messageId: String,
    @JvmField val senderName: String,
    @JvmField val isOwn: Boolean,
    @JvmField val text: String?,
)

/**
 * The top slot of a chat bubble (ChatUtils.TailBubble's first content, kind 0): for a reply that is
 * not deleted, the quoted message's sender and text; a tap reports ReplyPreviewClicked. b is the
 * message, c whether the bubble has its tail, d the bubble's onEvent.
 */
class ReplyHeader(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var b: ChatMessage? = null
    @JvmField var c: Boolean = false
    @JvmField var d: ((Any?) -> Any?)? = null

    override fun invoke(composer: Composer, changed: Int) {
        val message = b!!
        val quote = message.replyPreview
        TextComposable.run(composer) {
            if (quote != null && message.deletedState == null) Column(
                Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp).clip(RoundedCornerShape(4.dp))
                    .background(Color(0x14000000)).clickable { d!!.invoke(ReplyPreviewClicked(message)) }
                    .padding(8.dp),
            ) {
                Text(quote.senderName, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge, maxLines = 1)
                Text(quote.text ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
