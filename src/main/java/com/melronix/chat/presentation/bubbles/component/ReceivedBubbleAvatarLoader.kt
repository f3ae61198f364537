package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import androidx.compose.runtime.MutableState as MutableStateHolder2
import unnamed.ChatMessage as ReactionItem

internal suspend fun loadReceivedBubbleAvatar(
    loader: AvatarLoader?,
    bubble: ReactionItem,
    bitmapState: MutableStateHolder2<Bitmap?>,
) {
    // With no loader the state is set to null, clearing any earlier avatar.
    bitmapState.value = loader?.getAvatarById(bubble.userId, bubble.userName)
}
