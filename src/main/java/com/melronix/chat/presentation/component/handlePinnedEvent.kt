/*
 * Turns a selected pinned item into an open event: images and videos become OpenMediaEvent,
 * documents become OpenDocumentEvent, and each carries the chat id, item id and content source.
 */
package com.melronix.chat.presentation.component

import unnamed.DocumentContent
import unnamed.ImageContent
import unnamed.OpenDocumentEvent
import unnamed.OpenMediaEvent
import unnamed.PinnedActionsEvent
import unnamed.PinnedItemSelected
import unnamed.VideoContent

fun handlePinnedEvent(event: PinnedActionsEvent, onEvent: (Any?) -> Any?, chatId: String) {
    // The event must be a PinnedItemSelected, or this cast throws ClassCastException.
    val reaction = (event as PinnedItemSelected).item
    val content = reaction.content
    // Content of any other type sends no event.
    if (content is ImageContent) {
        onEvent.invoke(OpenMediaEvent(chatId, reaction.id, content.source))
    } else if (content is VideoContent) {
        onEvent.invoke(OpenMediaEvent(chatId, reaction.id, content.source))
    } else if (content is DocumentContent) {
        onEvent.invoke(OpenDocumentEvent(chatId, reaction.id, content.source))
    }
}
