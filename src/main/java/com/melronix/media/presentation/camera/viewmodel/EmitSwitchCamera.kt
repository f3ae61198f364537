package com.melronix.media.presentation.camera.viewmodel

import unnamed.SwitchCamera

/**
 * Helper function to emit SwitchCamera
 */
internal suspend fun CameraScreenViewModel.emitSwitchCamera() {
    // SwitchCamera goes through the same UI state flow as capture states.
    mutableUiState.emit(SwitchCamera)
}
