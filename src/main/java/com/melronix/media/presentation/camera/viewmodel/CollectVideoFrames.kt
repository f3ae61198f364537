package com.melronix.media.presentation.camera.viewmodel

import com.melronix.media.data.framework.CameraFramework

/**
 * Collects the video flow of the [CameraFramework].
 */
internal suspend fun CameraScreenViewModel.collectVideoFrames() {
    (startVideoUseCase.repository.source.framework as CameraFramework).videoFlow().collect {
        // Collection suspends until the video flow completes; each event is handled in arrival
        // order.
        onVideoEvent(it)
    }
}
