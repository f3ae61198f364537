package com.melronix.components

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.components.utils.AvatarUtils as AvatarLoader
import unnamed.MemberItem as MemberChipData
import androidx.compose.runtime.MutableState as MutableStateHolder

internal suspend fun loadMemberChipAvatar(
    chip: MemberChipData,
    imageLoader: AvatarLoader?,
    bitmapState: MutableStateHolder<Bitmap?>
) {
    // Local chips need AvatarUtilsImp; any other non-null loader makes the cast throw. A null
    // loader leaves the bitmap null.
    bitmapState.value = if (chip.isLocal) {
        (imageLoader as AvatarUtilsImp?)?.getRolesAvatar(chip.url)
    } else {
        imageLoader?.getAvatarById(chip.url, chip.key)
    }
}
