/*
 * Sets the bitmap state to an avatar looked up by the user's key and title, and does so only when
 * hasAvatar is false.
 */
package com.melronix.account.presentation.component

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import unnamed.AppConfiguration as Account
import com.melronix.components.utils.AvatarUtils

suspend fun avatarLoadEffect(
    target: MutableState<Bitmap?>,
    hasAvatar: Boolean,
    avatarLoader: AvatarUtils?,
    user: Account
) {
    if (hasAvatar.not()) {
        // With a null loader, the safe call yields null and null is written into the state.
        target.value = avatarLoader?.getAvatarById(user.key, user.title)
    }
}
