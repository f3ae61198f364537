package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import unnamed.Dimensions
import unnamed.Failures
import androidx.compose.runtime.MutableState as MutableStateHolder2
import unnamed.SelectAllRange
import unnamed.SingleChatRange

private suspend fun loadMentionAvatar(
    style: Dimensions,
    loader: AvatarLoader?,
    text: String,
    bitmapState: MutableStateHolder2<Bitmap?>,
) {
    // Only single-chat and select-all ranges carry a chat id to load an avatar for.
    val chatId = when (style) {
        is SingleChatRange -> style.chatId
        is SelectAllRange -> style.chatId
        else -> {
            // Any other range type fails and returns early, leaving the bitmap state untouched.
            Failures.fail()
            return
        }
    }
    // A null loader sets the state to null.
    bitmapState.value = loader?.loadAvatar(chatId, text)
}
