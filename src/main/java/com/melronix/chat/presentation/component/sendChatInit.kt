/*
 * Packs the text, content type, optional timestamp, caption and edit flag into a ChatInit intent
 * and sends it to the chat view model.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.model.MessageContentType
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.ChatInit

fun sendChatInit(
    text: String,
    contentType: MessageContentType,
    timestamp: Long?,
    caption: String,
    isEdited: Boolean,
    chatViewModel: ChatViewModel
) {
    chatViewModel.onIntent(ChatInit(text, contentType, timestamp, caption, isEdited))
}
