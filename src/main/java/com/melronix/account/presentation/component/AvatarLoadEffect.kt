package com.melronix.account.presentation.component

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import unnamed.Account
import unnamed.AvatarLoader

suspend fun avatarLoadEffect(
    target: MutableState<Bitmap?>,
    hasAvatar: Boolean,
    avatarLoader: AvatarLoader?,
    user: Account
) {
    // Loads only when no avatar is present; a null loader sets the target to null.
    if (hasAvatar.not()) {
        target.value = avatarLoader?.loadAvatar(user.key, user.url)
    }
}
