/*
 * Stores a member's avatar bitmap in bitmapState, fetched by one of two loader calls chosen by
 * isLocal.
 */
package com.melronix.components

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.components.utils.AvatarUtils
import androidx.compose.runtime.MutableState

internal suspend fun loadMemberItemAvatar(
    isLocal: Boolean,
    imageLoader: AvatarUtils?,
    url: String,
    key: String,
    bitmapState: MutableState<Bitmap?>
) {
    bitmapState.value = if (isLocal) {
        (imageLoader as AvatarUtilsImp?)?.getRolesAvatar(url)
    } else {
        // Only this branch uses key. If imageLoader is null, either branch stores null.
        imageLoader?.getAvatarById(url, key)
    }
}
