package com.melronix.media.presentation.camera.viewmodel

import unnamed.StartCapture

/**
 * Helper function to emit StartCapture
 */
internal suspend fun CameraScreenViewModel.emitStartCaptureAgain() {
    // Emits the same StartCapture value as emitStartCapture, so collectors cannot tell them apart.
    mutableUiState.emit(StartCapture)
}
