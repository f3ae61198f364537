package com.melronix.avatar.data.framework

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Preview as c
import com.melronix.messenger.Application
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.camera.core.Camera as BoundCamera
import unnamed.AvatarCameraErrorState as CameraError
import androidx.camera.lifecycle.ProcessCameraProvider as CameraProviderFuture
import unnamed.AvatarCameraReadyState as CameraReady
import androidx.camera.core.ImageCapture as CameraUseCaseRotator
import androidx.camera.core.CameraSelector as LensFacing
import androidx.lifecycle.LifecycleOwner
import android.view.OrientationEventListener as OrientationListener
import androidx.camera.core.resolutionselector.ResolutionSelector as SizeSelector
import androidx.camera.lifecycle.awaitInstance

internal class CameraFramework {

    lateinit var application: Application
    lateinit var cameraSelector: LensFacing
    var executor: ExecutorService? = null
    var cameraProvider: CameraProviderFuture? = null
    lateinit var imageCapture: CameraUseCaseRotator
    lateinit var cameraPreview: c
    lateinit var camera: BoundCamera
    var hasBothCameras = false
    var minZoomRatio = 1f
    var maxZoomRatio = 1f
    lateinit var focalLengths: List<Float>
    lateinit var orientationListener: OrientationListener
    lateinit var cameraState: MutableStateFlow<Any>
    lateinit var resultState: MutableStateFlow<Any?>

    /**
     * Chooses the back lens when present, else the front one; with neither it emits a CameraError
     * and returns before any use case, executor or provider is set.
     */
    suspend fun configureCamera() {
        val extensions = CameraProviderFuture.awaitInstance(application)
        val cam = when {
            extensions.hasCamera(LensFacing.DEFAULT_BACK_CAMERA) -> LensFacing.DEFAULT_BACK_CAMERA
            extensions.hasCamera(LensFacing.DEFAULT_FRONT_CAMERA) -> LensFacing.DEFAULT_FRONT_CAMERA
            else -> {
                val noCamera = CameraError("Camera unavailable")
                cameraState.emit(noCamera)
                return
            }
        }
        cameraSelector = cam

        cameraProvider = extensions
        // A single-thread executor delivers capture callbacks one at a time, in order.
        executor = Executors.newSingleThreadExecutor()

        imageCapture =
            CameraUseCaseRotator.Builder()
                .apply {
                    setResolutionSelector(SizeSelector.Builder().build())
                }
                .build()
        orientationListener.enable()
        // Computed after the lens choice and kept apart from it, so a device with only a front
        // lens still leaves this false.
        hasBothCameras = extensions.hasCamera(LensFacing.DEFAULT_BACK_CAMERA) &&
                extensions.hasCamera(LensFacing.DEFAULT_FRONT_CAMERA)

        // The preview hands its surface request into the state only while the state is
        // CameraReady; in any other state the request is dropped.
        cameraPreview =
            c.Builder()
                .apply {
                    setResolutionSelector(SizeSelector.Builder().build())
                }
                .build()
                .also { preview ->
                    preview.setSurfaceProvider { request ->
                        (cameraState.value as? CameraReady)?.let { idle ->
                            cameraState.value = idle.copy(idle.uiState.copy(surfaceRequest = request))
                        }
                    }
                }
    }

    fun setTorchEnabled(enabled: Boolean) {
        (cameraState.value as? CameraReady)?.let { idle ->
            cameraState.value = idle.copy(idle.uiState.copy(torchOn = enabled))
        }
    }

    fun setStatusMessage(message: String) {
        (cameraState.value as? CameraReady)?.let { idle ->
            cameraState.value = idle.copy(idle.uiState.copy(statusMessage = message))
        }
    }

    suspend fun startCamera(lifecycleOwner: LifecycleOwner) {
        // Does nothing until configureCamera has found a camera and stored the provider.
        val provider = cameraProvider ?: return
        // Unbinding first keeps a second call from binding the same use cases twice.
        provider.unbindAll()
        cameraProvider?.let {
            camera = it.bindToLifecycle(lifecycleOwner, cameraSelector, cameraPreview, imageCapture) as BoundCamera
        }

        // Zoom state may have no value yet right after binding, so both bounds fall back to 1.
        minZoomRatio = camera.cameraInfo.zoomState.value?.minZoomRatio ?: 1f
        maxZoomRatio = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 1f

        val cameraManager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val facing = if (cameraSelector == LensFacing.DEFAULT_FRONT_CAMERA)
            CameraCharacteristics.LENS_FACING_FRONT
        else
            CameraCharacteristics.LENS_FACING_BACK
        // Takes the first system camera id whose lens faces the same way as the bound selector; if
        // none matches, focal lengths fall back to a single 1.
        val cameraId = cameraManager.cameraIdList.firstOrNull { id ->
            cameraManager.getCameraCharacteristics(id)
                .get(CameraCharacteristics.LENS_FACING) == facing
        }
        val characteristics = cameraId?.let { cameraManager.getCameraCharacteristics(it) }
        focalLengths = characteristics
            ?.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
            ?.toList() ?: listOf(1f)

        camera.cameraInfo.zoomState.observe(lifecycleOwner) { zoomState ->
            (cameraState.value as? CameraReady)?.let { idle ->
                cameraState.value = idle.copy(idle.uiState.copy(linearZoom = zoomState.linearZoom))
            }
        }

        // Keep the use cases bound until the calling coroutine is cancelled.
        try {
            // Suspends here for the whole camera session; the finally block unbinds everything
            // once the caller is cancelled.
            kotlinx.coroutines.awaitCancellation()
        } finally {
            cameraProvider?.unbindAll()
        }
    }
}
