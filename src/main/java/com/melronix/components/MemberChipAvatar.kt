/*
 * Loads a chip's avatar bitmap into bitmapState, using the loader call that chip.isLocal selects.
 */
package com.melronix.components

import android.graphics.Bitmap
import com.melronix.components.utils.AvatarUtilsImp
import com.melronix.components.utils.AvatarUtils
import unnamed.MemberItem
import androidx.compose.runtime.MutableState

internal suspend fun loadMemberChipAvatar(
    chip: MemberItem,
    imageLoader: AvatarUtils?,
    bitmapState: MutableState<Bitmap?>
) {
    // Local chips are looked up by url alone, and any other chip by url and key. A null loader
    // stores null.
    bitmapState.value = if (chip.isLocal) {
        (imageLoader as AvatarUtilsImp?)?.getRolesAvatar(chip.url)
    } else {
        imageLoader?.getAvatarById(chip.url, chip.key)
    }
}
