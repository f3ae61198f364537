package com.melronix.profile.presentation.profile.component

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import androidx.compose.runtime.MutableState as MutableStateHolder2

internal object ProfileImageLoader {

    suspend operator fun invoke(
        viewModel: AvatarLoader?,
        userId: String,
        previousEmail: String,
        setValue: MutableStateHolder2<Bitmap?>
    ) {
        // A null viewModel writes null into the state, clearing any previously shown avatar rather
        // than leaving it.
        setValue.value = viewModel?.getAvatarById(
            userId = userId,
            userName = previousEmail
        )
    }
}
