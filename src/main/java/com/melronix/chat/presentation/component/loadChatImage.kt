/*
 * Loads a chat asset by URL and cache key through the media data source that the view model
 * reaches.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.viewmodel.ChatViewModel

suspend fun loadChatImage(url: String, cacheKey: String, chatViewModel: ChatViewModel): Any? {
    return chatViewModel.reactionUseCase.repository.mediaDataSource.loadChatAsset(url, cacheKey)
}
