package com.melronix.media.presentation.camera.viewmodel

import androidx.camera.video.VideoRecordEvent
import com.melronix.media.data.framework.CameraFramework

/**
 * Collects the video flow of the [CameraFramework].
 */
internal suspend fun CameraScreenViewModel.collectVideoFrames() {
    (videoRecorderHandler.repository.frameworkRef.instance as CameraFramework).videoFlow().collect {
        // Collection suspends until the video flow completes; each event is handled in arrival
        // order.
        onVideoEvent(it)
    }
}

/**
 * Handles an event of the recording: Start marks the video as recording; Finalize ends it and,
 * without an error, adds the video file to the media items.
 */
internal fun CameraScreenViewModel.onVideoEvent(event: Any) {
    val framework = videoRecorderHandler.repository.frameworkRef.instance as CameraFramework
    when (event) {
        is VideoRecordEvent.Start -> framework.updateRecording(true)
        is VideoRecordEvent.Finalize -> {
            framework.updateRecording(false)
            framework.recording = null
            if (!event.hasError()) {
                event.outputResults.outputUri.path?.let { framework.addCapturedMedia(it) }
            }
        }
    }
}
