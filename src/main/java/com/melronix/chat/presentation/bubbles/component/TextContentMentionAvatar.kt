/*
 * Loads the avatar for a mention span into Compose state, choosing a user id or a chat id by the
 * kind of mention.
 */
package com.melronix.chat.presentation.bubbles.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import unnamed.Mention
import unnamed.Failures
import androidx.compose.runtime.MutableState
import unnamed.ChatRange
import unnamed.UserMention

internal suspend fun loadMentionAvatar(
    style: Mention,
    loader: AvatarUtils?,
    text: String,
    bitmapState: MutableState<Bitmap?>,
) {
    // A user mention loads the user's avatar, a chat mention (@all) the chat's.
    val chatId = when (style) {
        is UserMention -> style.userId
        is ChatRange -> style.chatId
        else -> {
            Failures.noBranch()
            // Any other mention kind returns without writing the state, so its previous bitmap
            // stays.
            return
        }
    }
    // The span text is passed as the name, and a null loader stores null.
    bitmapState.value = loader?.getAvatarById(chatId, text)
}
