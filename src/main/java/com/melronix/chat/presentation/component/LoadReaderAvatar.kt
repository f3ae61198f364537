package com.melronix.chat.presentation.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState
import unnamed.ReadReceipt

/**
 * Loads the avatar for a read-receipt reader from [avatarLoader].
 *
 * Same call as loadUserAvatar; without a loader the state is set to null.
 *
 * @param avatarLoader loads the avatar bitmap.
 * @param reader the reader row with the contact and chat ids.
 * @param avatarState receives the (nullable) avatar bitmap.
 */
internal suspend fun loadReaderAvatar(
    avatarLoader: AvatarUtils?,
    reader: ReadReceipt,
    avatarState: MutableState<Bitmap?>,
) {
    // Each call overwrites the state; with no loader the state becomes null even if a bitmap was
    // set before.
    avatarState.value = avatarLoader?.getAvatarById(reader.userId, reader.displayName)
}
