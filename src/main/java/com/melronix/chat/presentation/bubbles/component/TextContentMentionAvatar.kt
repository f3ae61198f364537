package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import unnamed.Mention as Dimensions
import unnamed.Failures
import androidx.compose.runtime.MutableState as MutableStateHolder2
import unnamed.ChatRange as SelectAllRange
import unnamed.UserMention as SingleChatRange

internal suspend fun loadMentionAvatar(
    style: Dimensions,
    loader: AvatarLoader?,
    text: String,
    bitmapState: MutableStateHolder2<Bitmap?>,
) {
    // A user mention loads the user's avatar, a chat mention (@all) the chat's.
    val chatId = when (style) {
        is SingleChatRange -> style.userId
        is SelectAllRange -> style.chatId
        else -> {
            // Any other range type fails and returns early, leaving the bitmap state untouched.
            Failures.noBranch()
            return
        }
    }
    // A null loader sets the state to null.
    bitmapState.value = loader?.getAvatarById(chatId, text)
}
