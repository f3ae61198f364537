package com.melronix.media.presentation.camera.viewmodel

/**
 * Helper function so we can emit photo mode event.
 */
internal suspend fun CameraScreenViewModel.emitPhotoModeEffect() {
    // Emits Unit, identical to the video mode effect, so collectors cannot distinguish modes.
    mutableEffects.emit(Unit)
}
