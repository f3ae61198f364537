package com.melronix.media.presentation.camera.viewmodel

import unnamed.FailureResult
import unnamed.NoFailure
import unnamed.StartCapture

/**
 * Takes a photo; on [FailureResult] capture is started again.
 */
internal suspend fun CameraScreenViewModel.takePhoto() {
    // Only FailureResult restarts capture; NoFailure leaves the UI state unchanged and emits
    // nothing.
    when (cameraSelector.controller.initiateRenderer()) {
        FailureResult -> mutableUiState.emit(StartCapture)
        NoFailure -> Unit
    }
}
