/*
 * Takes one avatar photo with the shared CameraFramework and suspends until it is saved or has
 * failed. The framework comes from frameworkHolder, and configureCamera must already have run so
 * that imageCapture and executor are set. The photo goes to a JPEG named by the current time, and
 * PhotoSavedCallback resumes the coroutine with an AvatarPhotoResult.
 */
package com.melronix.avatar.data.repository

import android.os.Environment
import com.melronix.avatar.data.framework.CameraFramework
import java.io.File
import kotlin.coroutines.suspendCoroutine
import unnamed.CameraStateSource
import unnamed.AvatarPhotoSaved
import unnamed.AvatarFrameworkHolder
import unnamed.AvatarPhotoFailed
import androidx.camera.core.ImageCapture.Metadata
import unnamed.PhotoOutputOptions
import unnamed.AvatarPhotoResult
import unnamed.PhotoSavedCallback

internal class CameraRepositoryImp {

    lateinit var frameworkHolder: AvatarFrameworkHolder
    lateinit var stateHolder: CameraStateSource

    /** The framework's camera states, which the camera screen's view model maps for the UI. */
    val stateFlow: kotlinx.coroutines.flow.Flow<Any>
        get() = (frameworkHolder.value as CameraFramework).cameraState

    suspend fun takePhoto(): Any {
        val camera = frameworkHolder.value as CameraFramework
        // Only changes the ready UI state; this has no effect when the state is anything else.
        camera.setTorchEnabled(true)

        // Prefer the pictures folder, then the app's external folder, then internal storage.
        val context = camera.application
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: context.getExternalFilesDir(null)
            ?: context.filesDir

        // A name built from a millisecond timestamp, for example 1700000000000.jpg; two captures
        // in the same millisecond get the same name.
        val fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(storageDir, fileName)

        val photoOptions = PhotoOutputOptions(file, Metadata())
        val imageCapture = camera.imageCapture

        // Suspends until the continuation handed to PhotoSavedCallback is resumed.
        return suspendCoroutine<AvatarPhotoResult> { cont ->
            val imageResponse = PhotoSavedCallback(cameraRef = camera, continuation = cont)
            // Throws NullPointerException when configureCamera returned early and never created
            // the executor.
            imageCapture.takePicture(photoOptions, camera.executor!!, imageResponse)
        }.let { result ->
            when (result) {
                is AvatarPhotoSaved ->
                    AvatarPhotoSaved(imagePath = result.imagePath)

                AvatarPhotoFailed ->
                    AvatarPhotoFailed
            }
        }
    }
}
