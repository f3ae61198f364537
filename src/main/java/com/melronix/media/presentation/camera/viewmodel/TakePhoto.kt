package com.melronix.media.presentation.camera.viewmodel

import com.melronix.media.data.framework.CameraFramework
import unnamed.StartCapture

/**
 * Takes a photo; a saved photo joins the media items and the screen goes on (StartCapture) to the
 * sending screen.
 */
internal suspend fun CameraScreenViewModel.takePhoto() {
    // A failed capture leaves no photo path (null): the camera stays, and nothing is emitted.
    val framework = cameraSelector.repository.frameworkRef.instance as CameraFramework
    framework.takePicture()
    val path = framework.pendingPhoto.await() ?: return
    framework.addCapturedMedia(path)
    mutableUiState.emit(StartCapture)
}
