package com.melronix.messenger.signup.userdata

import android.graphics.Bitmap
import java.io.File

/**
 * The user data screen's state: the name fields, the picked profile picture (preview and file) and
 * whether the data is valid; isLoading is on while the data is submitted.
 */
data class UserDataUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val userName: String = "",
    @JvmField val userNameEnabled: Boolean = true,
    @JvmField val userNameBlank: Boolean = false,
    @JvmField val userLastName: String = "",
    @JvmField val userLastNameEnabled: Boolean = true,
    @JvmField val userLastNameBlank: Boolean = false,
    @JvmField val profilePicture: Bitmap? = null,
    @JvmField val profilePictureFile: File? = null,
    @JvmField val userDataValid: Boolean = false,
)
