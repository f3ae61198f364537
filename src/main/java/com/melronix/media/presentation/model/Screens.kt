/*
 * Declares the closed set of four screen destinations, each a serializable singleton that
 * kotlinx.serialization can encode.
 */
package com.melronix.media.presentation.model

import kotlinx.serialization.Serializable

sealed interface Screens {
    @Serializable
    data object GalleryScreen : Screens

    @Serializable
    data object CameraScreen : Screens

    @Serializable
    data object SendingScreen : Screens

    @Serializable
    data object FilePickerScreen : Screens
}
