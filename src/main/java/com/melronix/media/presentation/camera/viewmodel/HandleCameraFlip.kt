package com.melronix.media.presentation.camera.viewmodel

/**
 * Handles the camera flip intent.
 */
internal suspend fun CameraScreenViewModel.handleCameraFlip() {
    // Delegates without adding state, so flip behaviour lives entirely in onCameraFlipped.
    onCameraFlipped()
}
