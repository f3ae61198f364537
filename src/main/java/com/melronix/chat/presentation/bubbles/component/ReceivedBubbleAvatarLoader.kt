/*
 * Looks up the sender's avatar by user id and name, and stores it in Compose state.
 */
package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState
import unnamed.ChatMessage

internal suspend fun loadReceivedBubbleAvatar(
    loader: AvatarUtils?,
    bubble: ChatMessage,
    bitmapState: MutableState<Bitmap?>,
) {
    // With no loader, the state is set to null, which clears any earlier avatar.
    bitmapState.value = loader?.getAvatarById(bubble.userId, bubble.userName)
}
