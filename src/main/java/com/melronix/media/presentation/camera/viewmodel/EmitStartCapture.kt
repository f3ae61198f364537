package com.melronix.media.presentation.camera.viewmodel

import unnamed.StartCapture

/**
 * Helper function to emit StartCapture
 */
internal suspend fun CameraScreenViewModel.emitStartCapture() {
    // Suspends while the state flow is busy; the caller resumes after StartCapture is accepted.
    mutableUiState.emit(StartCapture)
}
