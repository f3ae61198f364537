/*
 * Draws a message's reaction chips in a row that wraps onto new lines. Each Emoji among the
 * message's emojis becomes a rounded chip showing its value, and its count when positive. A chip
 * has a highlighted background when the user chose that emoji. A tap passes that chip's Emoji to
 * the click callback, while a long press on any chip calls the same long-click callback.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object ReactionsRow {
    /**
     * The reactions under a message (MessageUtils.renderMessage): one chip per emoji with its count,
     * the user's own highlighted. A tap hands the chip's Emoji to onReactionClick (add, change or
     * take back the reaction); a long press runs onLongClick (who reacted).
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, message: ChatMessage, onReactionClick: (Emoji) -> Unit, onLongClick: () -> Unit) {
        FlowRow(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // filterIsInstance drops any entry of emojis that is not an Emoji, so such entries
            // draw no chip; an empty list draws an empty row.
            for (emoji in message.emojis.filterIsInstance<Emoji>()) {
                // Clip comes before background so the fill follows the 12 dp rounded corners, and
                // padding after combinedClickable keeps the whole padded chip tappable.
                Row(
                    Modifier.clip(RoundedCornerShape(12.dp))
                        .background(
                            if (emoji.selectedByMe) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surfaceVariant,
                        )
                        .combinedClickable(onLongClick = onLongClick) { onReactionClick(emoji) }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(emoji.value)
                    // A count of zero or below shows the emoji alone.
                    if (emoji.count > 0) {
                        Text(emoji.count.toString(), style = MaterialTheme.typography.labelMedium)
                    }
                }
            }
        }
    }
}
