/*
 * Loads the pinned message's bitmap by message and chat id and publishes it through bitmapState.
 */
package com.melronix.chat.presentation.component

import android.graphics.Bitmap

import com.melronix.components.utils.AvatarUtils
import unnamed.PinnedMessage
import unnamed.ny8

suspend fun chatPinBarBitmapLoader(
    repository: AvatarUtils?,
    pinnedMessage: PinnedMessage,
    bitmapState: ny8<Bitmap?>
) {
    // With a null repository the state is set to null.
    bitmapState.value = repository?.loadBitmap(pinnedMessage.messageId, pinnedMessage.chatId)
}
