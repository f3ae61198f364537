/*
 * Asks the link preview API to fetch a preview for a chat URL, and logs any exception instead of
 * passing it on.
 */
package com.melronix.chat.presentation.viewmodel

import com.melronix.core.utils.Logger
import unnamed.ChatIntent
import unnamed.LinkPreviewFetch

private suspend fun ChatViewModel.onIntent8(intent: ChatIntent) {
    val i = intent as LinkPreviewFetch
    // Each URL is requested only once
    if (!inFlightIds.add(i.url)) return
    try {
        loadChatUseCase.repository.linkPreviewApi.fetchLinkPreview(i.chatId, i.url)
    } catch (e: Exception) {
        // The URL stays in inFlightIds after a failure, so it is not fetched again.
        Logger.error("a", "${"TW-16373"}: fetchLinkPreview failed: ${e.message}")
    }
}
