package com.melronix.components.sheets

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState

internal suspend fun loadImageWithTextAvatar(
    isLocal: Boolean,
    imageLoader: AvatarUtils?,
    url: String,
    key: String,
    bitmapState: MutableState<Bitmap?>
) {
    // url and key are passed on unchanged; the cast throws for a non-null loader that isn't
    // AvatarUtilsImp.
    bitmapState.value = if (isLocal) {
        (imageLoader as AvatarUtilsImp?)?.getRolesAvatar(url)
    } else {
        imageLoader?.getAvatarById(url, key)
    }
}
