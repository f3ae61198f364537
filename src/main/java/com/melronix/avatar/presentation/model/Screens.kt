/*
 * Sealed set of navigation destinations, each parcelable and serializable; only the cropping
 * screen carries data, the path of an image.
 */
package com.melronix.avatar.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

sealed interface Screens : Parcelable {

    @Parcelize
    @Serializable
    data object CameraScreen : Screens

    @Parcelize
    @Serializable
    data object GalleryScreen : Screens

    @Parcelize
    @Serializable
    data class CroppingScreen(
        val imagePath: String
    ): Screens
}
