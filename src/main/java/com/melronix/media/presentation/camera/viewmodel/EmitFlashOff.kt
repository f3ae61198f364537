package com.melronix.media.presentation.camera.viewmodel

/**
 * Helper function to emit flash false.
 */
internal suspend fun CameraScreenViewModel.emitFlashOff() {
    // Suspends until the flash flow accepts the value, so callers wait on slow collectors.
    mutableFlash.emit(false)
}
