package com.melronix.chat.presentation.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState
import unnamed.ReactionReportRow

/**
 * Loads the avatar for a reaction user row from [avatarLoader].
 *
 * Without a loader the state is set to null.
 *
 * @param avatarLoader loads the avatar bitmap.
 * @param user the reaction row with the contact and chat ids.
 * @param avatarState receives the (nullable) avatar bitmap.
 */
internal suspend fun loadUserAvatar(
    avatarLoader: AvatarUtils?,
    user: ReactionReportRow,
    avatarState: MutableState<Bitmap?>,
) {
    // Each call overwrites the state, so a null from a missing loader replaces any earlier bitmap.
    avatarState.value = avatarLoader?.getAvatarById(user.userId, user.userName)
}
