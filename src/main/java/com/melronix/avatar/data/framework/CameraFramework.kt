/*
 * Sets up and runs a CameraX camera for avatar capture, publishing what the UI needs through the
 * shared cameraState flow. configureCamera must run first: it gets the process camera provider,
 * picks a lens and builds the capture and preview use cases. startCamera then binds them to a
 * lifecycle owner, reads the zoom range and lens focal lengths, and keeps the use cases bound
 * until its coroutine is cancelled. Every state change goes through cameraState and only applies
 * while it holds an AvatarCameraReadyState. application, cameraState and orientationListener are
 * lateinit and must be assigned before configureCamera runs.
 */
package com.melronix.avatar.data.framework

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Preview
import com.melronix.messenger.Application
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.camera.core.Camera
import unnamed.AvatarCameraErrorState
import androidx.camera.lifecycle.ProcessCameraProvider
import unnamed.AvatarCameraReadyState
import androidx.camera.core.ImageCapture
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import android.view.OrientationEventListener
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.awaitInstance

internal class CameraFramework {

    lateinit var application: Application
    lateinit var cameraSelector: CameraSelector
    var executor: ExecutorService? = null
    var cameraProvider: ProcessCameraProvider? = null
    lateinit var imageCapture: ImageCapture
    lateinit var cameraPreview: Preview
    lateinit var camera: Camera
    /**
     * True only when the device has both a back and a front lens; configureCamera sets it.
     */
    var hasBothCameras = false
    /**
     * Both zoom ratios stay at 1f until startCamera reads them from the bound camera.
     */
    var minZoomRatio = 1f
    var maxZoomRatio = 1f
    /**
     * Assigned only by startCamera, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var focalLengths: List<Float>
    lateinit var orientationListener: OrientationEventListener
    lateinit var cameraState: MutableStateFlow<Any>
    lateinit var resultState: MutableStateFlow<Any?>

    /**
     * Chooses the back lens when present, else the front one; with neither it emits an AvatarCameraErrorState
     * and returns before any use case, executor or provider is set.
     */
    suspend fun configureCamera() {
        // Suspends until CameraX has initialized the provider for this application.
        val extensions = ProcessCameraProvider.awaitInstance(application)
        val cam = when {
            extensions.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.DEFAULT_BACK_CAMERA
            extensions.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> {
                val noCamera = AvatarCameraErrorState("Camera unavailable")
                cameraState.emit(noCamera)
                return
            }
        }
        cameraSelector = cam

        cameraProvider = extensions
        // Single thread that delivers image capture callbacks; CameraRepositoryImp.takePhoto
        // passes it to takePicture.
        executor = Executors.newSingleThreadExecutor()

        imageCapture =
            ImageCapture.Builder()
                .apply {
                    // An empty ResolutionSelector adds no constraints, so CameraX picks its
                    // default resolution.
                    setResolutionSelector(ResolutionSelector.Builder().build())
                }
                .build()
        // Throws if orientationListener was not assigned before this call.
        orientationListener.enable()
        hasBothCameras = extensions.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
                extensions.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

        // The preview hands its surface request into the state only while the state is
        // AvatarCameraReadyState; in any other state the request is dropped.
        cameraPreview =
            Preview.Builder()
                .apply {
                    setResolutionSelector(ResolutionSelector.Builder().build())
                }
                .build()
                .also { preview ->
                    preview.setSurfaceProvider { request ->
                        (cameraState.value as? AvatarCameraReadyState)?.let { idle ->
                            cameraState.value = idle.copy(idle.uiState.copy(surfaceRequest = request))
                        }
                    }
                }
    }

    /**
     * Only records torchOn in the ready UI state; in any other state the call has no effect.
     */
    fun setTorchEnabled(enabled: Boolean) {
        (cameraState.value as? AvatarCameraReadyState)?.let { idle ->
            cameraState.value = idle.copy(idle.uiState.copy(torchOn = enabled))
        }
    }

    fun setStatusMessage(message: String) {
        (cameraState.value as? AvatarCameraReadyState)?.let { idle ->
            cameraState.value = idle.copy(idle.uiState.copy(statusMessage = message))
        }
    }

    suspend fun startCamera(lifecycleOwner: LifecycleOwner) {
        // Returns at once when configureCamera found no lens, because it then never set a
        // provider.
        val provider = cameraProvider ?: return
        // Clears earlier bindings so the same use cases can be bound again to this lifecycle
        // owner.
        provider.unbindAll()
        cameraProvider?.let {
            camera = it.bindToLifecycle(lifecycleOwner, cameraSelector, cameraPreview, imageCapture)
        }

        // The zoom LiveData may have no value yet, so both ratios fall back to 1f.
        minZoomRatio = camera.cameraInfo.zoomState.value?.minZoomRatio ?: 1f
        maxZoomRatio = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f

        val cameraManager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // configureCamera only assigns the default selectors, so this equality check is enough to
        // map the selector to a Camera2 facing constant.
        val facing = if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA)
            CameraCharacteristics.LENS_FACING_FRONT
        else
            CameraCharacteristics.LENS_FACING_BACK
        // Takes the first Camera2 id with the matching facing.
        val cameraId = cameraManager.cameraIdList.firstOrNull { id ->
            cameraManager.getCameraCharacteristics(id)
                .get(CameraCharacteristics.LENS_FACING) == facing
        }
        val characteristics = cameraId?.let { cameraManager.getCameraCharacteristics(it) }
        // Falls back to listOf(1f) when no camera id matches or the key is missing.
        focalLengths = characteristics
            ?.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            ?.toList() ?: listOf(1f)

        // The observer is tied to lifecycleOwner and keeps linearZoom in the ready state up to
        // date.
        camera.cameraInfo.zoomState.observe(lifecycleOwner) { zoomState ->
            (cameraState.value as? AvatarCameraReadyState)?.let { idle ->
                cameraState.value = idle.copy(idle.uiState.copy(linearZoom = zoomState.linearZoom))
            }
        }

        // Keep the use cases bound until the calling coroutine is cancelled.
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            // Runs on cancellation, so leaving the screen releases the camera.
            cameraProvider?.unbindAll()
        }
    }
}
