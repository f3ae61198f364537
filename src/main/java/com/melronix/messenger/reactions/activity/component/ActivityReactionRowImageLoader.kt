package com.melronix.messenger.reactions.activity.component

import android.graphics.Bitmap
import unnamed.ActivityItem
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState

internal suspend fun loadActivityReactionImage(
    avatarLoader: AvatarUtils?,
    reaction: ActivityItem,
    imageState: MutableState<Bitmap?>,
) {
    // A failed load, or a result that is no bitmap, leaves the image empty
    imageState.value = runCatching {
        avatarLoader?.getAvatarById(reaction.avatarKey, reaction.title)
    }.getOrNull()
}
