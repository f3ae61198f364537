package com.melronix.media.presentation.camera.viewmodel

import unnamed.ResetCapture

/**
 * Helper function to emit ResetCapture
 */
internal suspend fun CameraScreenViewModel.emitResetCapture() {
    // ResetCapture shares the UI state flow, so the latest emission decides the shown state.
    mutableUiState.emit(ResetCapture)
}
