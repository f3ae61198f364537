package com.melronix.media.presentation.camera.viewmodel

import unnamed.FailureResult
import com.melronix.media.data.framework.CameraFramework
import unnamed.StartCapture

/**
 * Takes a photo; on [FailureResult] capture is started again.
 */
internal suspend fun CameraScreenViewModel.takePhoto() {
    // Only FailureResult restarts capture; NoFailure leaves the UI state unchanged and emits
    // nothing.
    // The framework's capture: a failed capture leaves no photo path (null).
    val framework = cameraSelector.repository.frameworkRef.instance as CameraFramework
    framework.takePicture()
    when (val path = framework.pendingPhoto.await()) {
        null -> mutableUiState.emit(StartCapture)
        else -> framework.addCapturedMedia(path)
    }
}
