package com.melronix.components

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import androidx.compose.runtime.MutableState as MutableStateHolder

internal suspend fun loadMemberItemAvatar(
    isLocal: Boolean,
    imageLoader: AvatarLoader?,
    url: String,
    key: String,
    bitmapState: MutableStateHolder<Bitmap?>
) {
    // The cast throws unless a non-null loader is AvatarUtilsImp; a null loader clears the bitmap.
    bitmapState.value = if (isLocal) {
        (imageLoader as AvatarUtilsImp?)?.getRolesAvatar(url)
    } else {
        imageLoader?.getAvatarById(url, key)
    }
}
