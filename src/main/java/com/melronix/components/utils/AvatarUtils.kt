package com.melronix.components.utils

import android.graphics.Bitmap
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser

/**
 * Avatar bitmaps for the Compose screens (member rows, chips, bubbles, sheets). AvatarUtilsImp
 * draws them with the app's AvatarView.
 */
interface AvatarUtils {
    suspend fun getAvatar(user: IUser, isRoundShape: Boolean, hasWorkingStatus: Boolean): Bitmap?

    /** The avatar of the user, group or chat [userId]; a placeholder from [userName] otherwise. */
    suspend fun getAvatarById(
        userId: String,
        userName: String,
        isRoundShape: Boolean = true,
        hasWorkingStatus: Boolean = false,
    ): Bitmap

    /** The roles placeholder avatar labelled [name]. */
    suspend fun getRolesAvatar(name: String): Bitmap

    suspend fun getChatAvatar(chat: IChat): Bitmap?
}
