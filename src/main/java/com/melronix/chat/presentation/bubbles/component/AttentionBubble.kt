package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import unnamed.LinkPreviewRequested
import unnamed.LinkPreviewData
import com.melronix.components.utils.AvatarUtils
import unnamed.ChatMessage

@Composable
internal fun AttentionBubble(
    avatarLoader: AvatarUtils?,
    bubble: ChatMessage,
    bitmapState: MutableState<Bitmap?>,
) {
    // Reruns only when the avatar key changes, so a new loader or name with the same key keeps the
    // previous bitmap.
    LaunchedEffect(bubble.userId) {
        // Without a loader the bitmap is cleared
        bitmapState.value = avatarLoader?.getAvatarById(bubble.userId, bubble.userName)
    }
}

@Composable
internal fun AttentionTextContent(
    bubble: ChatMessage,
    onAction: (Any) -> Unit,
    textInfo: LinkPreviewData,
) {
    // Keyed on Unit, so a pending bubble reports its text once per composition entry; later
    // changes to the bubble or text are not resent.
    LaunchedEffect(Unit) {
        if (!bubble.isPending()) return@LaunchedEffect
        // One expression, so that the effect's class captures bubble, onAction and textInfo in
        // the order BubbleLayouts.AttentionTextContent passes them.
        onAction.invoke(LinkPreviewRequested(bubble.messageId, textInfo.url))
    }
}
