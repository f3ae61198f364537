package com.melronix.media.presentation.camera.viewmodel

/**
 * Helper function so we can emit video mode event.
 */
internal suspend fun CameraScreenViewModel.emitVideoModeEffect() {
    // Emits Unit, identical to the photo mode effect, so collectors cannot distinguish modes.
    mutableEffects.emit(Unit)
}
