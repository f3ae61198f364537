/*
 * Fetches a user's avatar bitmap through AvatarUtils, passing previousEmail as the user name, and
 * stores it in the given Compose state; a null helper sets the state to null.
 */
package com.melronix.profile.presentation.profile.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState

internal object ProfileImageLoader {

    suspend operator fun invoke(
        viewModel: AvatarUtils?,
        userId: String,
        previousEmail: String,
        setValue: MutableState<Bitmap?>
    ) {
        setValue.value = viewModel?.getAvatarById(
            userId = userId,
            userName = previousEmail
        )
    }
}
