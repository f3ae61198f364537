/*
 * Turns a reaction item's content into one action and sends it to onAction once the composable
 * enters composition. The when picks a branch for media, attachment, text or poll content, and
 * each branch starts its own LaunchedEffect keyed on Unit. A content change that stays in the same
 * branch does not resend, and any other content type sends nothing.
 */
package com.melronix.chat.presentation.bubbles.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.AttachmentContent
import unnamed.MediaContent
import unnamed.PollData
import unnamed.ReactionItem
import unnamed.SelectContentAction
import unnamed.SelectTextAction
import com.melronix.chat.presentation.bubbles.component.SentBubbleContent
import unnamed.TextContent

@Composable
internal fun BubbleContent(bubble: ReactionItem, onAction: (Any) -> Unit) {
    // The value is bound once here: the poll branch reads it smart-cast, while the other branches
    // cast bubble.content again.
    when (val content = bubble.content) {
        is MediaContent ->
            LaunchedEffect(Unit) {
                val mentionsTextContent =
                    SelectContentAction(bubble.id, (bubble.content as MediaContent).mediaId)
                onAction.invoke(mentionsTextContent)
            }
        is AttachmentContent ->
            LaunchedEffect(Unit) {
                val mentionsTextContent =
                    SelectContentAction(bubble.id, (bubble.content as AttachmentContent).attachmentId)
                onAction.invoke(mentionsTextContent)
            }
        is TextContent ->
            LaunchedEffect(Unit) {
                val mentionsTextContent =
                    SelectTextAction(bubble.id, (bubble.content as TextContent).text)
                onAction.invoke(mentionsTextContent)
            }
        is PollData ->
            LaunchedEffect(Unit) {
                // Polls send SentBubbleContent built from the bubble id and the poll id.
                val mentionsTextContent = SentBubbleContent(bubble.id, content.pollId)
                onAction.invoke(mentionsTextContent)
            }
        else -> {}
    }
}
