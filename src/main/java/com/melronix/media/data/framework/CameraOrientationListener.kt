package com.melronix.media.data.framework

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface
import androidx.camera.core.ImageCapture

/**
 * Keeps a camera's photo capture turned with the device, so the saved photo is upright: the media
 * camera's and the avatar camera's (each hands in its framework's current capture use case).
 * CameraFramework enables it once configureCamera has built the capture use case; the camera view
 * model disables it when it is cleared.
 */
internal class CameraOrientationListener(
    context: Context,
    private val imageCapture: () -> ImageCapture,
) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        imageCapture().targetRotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
    }
}
