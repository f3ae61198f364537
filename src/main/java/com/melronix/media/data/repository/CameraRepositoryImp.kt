/*
 * Takes one photo through CameraX as a suspending call, turning the callback-based capture into a
 * CaptureResult and then into a TakePhoto result. All camera state is read from the
 * CameraFramework reached through the injected ActionCallbacks.
 */
package com.melronix.media.data.repository

import android.os.Environment
import androidx.camera.core.ImageCapture
import com.melronix.media.data.framework.CameraFramework
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ActionCallbacks
import unnamed.CaptureFailed
import unnamed.CaptureFinished
import unnamed.CaptureResult
import unnamed.DispatchingFlow
import unnamed.ImageSavedCallback
import unnamed.TakePhotoFailed
import unnamed.TakePhotoFinished

/**
 * Repository for camera-related operations.
 */
internal class CameraRepositoryImp @Inject constructor(
    private val cameraFramework: ActionCallbacks,
    private val captureQueue: DispatchingFlow
) {

    /**
     * The call stays suspended until the continuation is resumed: here, straight away, when the
     * selection is full, or otherwise by ImageSavedCallback once CameraX reports back. A full
     * selection still maps to TakePhotoFinished, not TakePhotoFailed.
     */
    suspend fun takePhoto() = when (
        suspendCoroutine<CaptureResult> { continuation ->
            val framework = cameraFramework.framework as CameraFramework
            // Selection is full: no new photo is taken
            if (framework.isSelectionLimited && framework.selection.items.size >= 10) {
                framework.showLimitReached(true)
                continuation.resume(CaptureFinished)
            } else {
                // The capturing flag is set before any file is created or the capture starts.
                framework.setCapturing(true)
                val context = framework.context
                // Fall back from the pictures directory to app-private storage
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    ?: context.getExternalFilesDir(null)
                    ?: context.filesDir
                // The current time in milliseconds becomes the file name, with a .jpg extension.
                val file = File(directory, "${System.currentTimeMillis()}.jpg")
                val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
                // CameraX runs the callback on framework.executor, so the suspended caller resumes
                // only when that callback resumes the continuation.
                framework.imageCapture.takePicture(
                    outputOptions,
                    framework.executor,
                    ImageSavedCallback(framework, continuation)
                )
            }
        }
    ) {
        CaptureFinished -> TakePhotoFinished
        CaptureFailed -> TakePhotoFailed
    }
}
