/*
 * Wraps the view model's file cache as a suspend function that maps an attachment URL to the
 * string the cache gives back for this one chat, or null.
 */
package com.melronix.messenger.uicomponents.workspace

import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel

internal class ReplyImageLoaderLambda(
    private val source: ChatActivityViewModel,
    private val chatId: String,
) : suspend (String) -> String? {
    override suspend fun invoke(input: String): String? {
        return source.dispatcherProvider.fileAsyncUtils.fileCache.getCachedFileByUrlOrDownload(input, chatId)
    }
}
