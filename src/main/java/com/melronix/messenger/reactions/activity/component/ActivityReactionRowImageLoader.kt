package com.melronix.messenger.reactions.activity.component

import android.graphics.Bitmap
import unnamed.ActivityItem as ActivityReactionItem
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import androidx.compose.runtime.MutableState

internal suspend fun loadActivityReactionImage(
    avatarLoader: AvatarLoader?,
    reaction: ActivityReactionItem,
    imageState: MutableState<Bitmap?>,
) {
    // A failed load, or a result that is no bitmap, leaves the image empty
    imageState.value = runCatching {
        avatarLoader?.getAvatarById(reaction.avatarKey, reaction.title)
    }.getOrNull()
}
