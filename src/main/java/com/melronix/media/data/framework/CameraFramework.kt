package com.melronix.media.data.framework

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.Recording
import androidx.lifecycle.LifecycleOwner
import com.melronix.messenger.Application
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import unnamed.CropInfo
import unnamed.EditRequest
import android.os.Environment
import java.io.File
import androidx.camera.core.ImageCaptureException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlin.Lazy
import unnamed.CameraError
import unnamed.CameraUiState
import unnamed.CameraUnavailable
import unnamed.CaptureMode
import android.view.OrientationEventListener
import unnamed.QualityHolder
import unnamed.UiState
import androidx.camera.core.AspectRatio
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import unnamed.CameraRetry
import unnamed.InitialCameraState

@SuppressLint("UnsafeOptInUsageError")
internal class CameraFramework {

    private lateinit var cameraPreview: Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    lateinit var imageCapture: ImageCapture
    lateinit var videoCapture: VideoCapture<Recorder>
    var recording: Recording? = null

    lateinit var app: Application
    lateinit var lensFacing: CameraSelector
    lateinit var captureMode: CaptureMode
    lateinit var qualityHolder: QualityHolder
    lateinit var uiState: MutableStateFlow<UiState>
    private var flashOn: Boolean = false
    /** Raised while a photo is being taken (set by the capture paths; Java sees setCapturing). */
    var isCapturing: Boolean = false
    private var hasBothLenses: Boolean = false
    lateinit var camera: Camera
    private var zoomRatio: Float = 0f
    private var zoomRatioMax: Float = 0f
    lateinit var focalLengths: List<Float>
    private var cameraProviderFuture: ProcessCameraProvider? = null
    var cameraExecutor: ExecutorService? = null
    lateinit var orientationListener: OrientationEventListener
    lateinit var executorLazy: Lazy<Executor>

    lateinit var surfaceRequest: MutableStateFlow<SurfaceRequest?>

    /**
     * Picks the back camera when present, otherwise the front. If neither exists it emits
     * CameraUnavailable and returns before the provider is stored, so startCamera then does
     * nothing.
     */
    suspend fun configureCamera() {
        val cameraProviderFuture = ProcessCameraProvider.awaitInstance(app)

        lensFacing = when {
            cameraProviderFuture.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) -> CameraSelector.DEFAULT_BACK_CAMERA
            cameraProviderFuture.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) -> CameraSelector.DEFAULT_FRONT_CAMERA
            else -> {
                // Neither the back nor the front camera is available.
                uiState.emit(CameraUnavailable("Camera unavailable"))
                return
            }
        }
        // Stored only after a lens is found. startCamera treats a null provider as "camera not
        // configured".
        this.cameraProviderFuture = cameraProviderFuture

        cameraExecutor = Executors.newSingleThreadExecutor()

        // Create other camera-use cases.
        imageCapture = ImageCapture.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .build()

        videoCapture = VideoCapture.withOutput(
            Recorder.Builder()
                .setAspectRatio(AspectRatio.RATIO_16_9)
                .build()
        )

        // Keeps only the newest frame and closes each ImageProxy right away. Without the close,
        // the analyzer would stop receiving frames once its buffer filled.
        imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { analysis ->
                analysis.setAnalyzer(executorLazy.value) { imageProxy ->
                    imageProxy.close()
                }
            }

        // Both lenses are checked again here so callers can tell whether switching between front
        // and back is possible.
        orientationListener.enable()
        hasBothLenses = cameraProviderFuture.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
            cameraProviderFuture.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)

        // Build out the full UseCase configuration for image preview.
        cameraPreview = Preview.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .build()
            .also { preview ->
                preview.setSurfaceProvider { request ->
                    surfaceRequest.value = request
                }
            }
    }

    /** The bound camera's smallest zoom ratio (1 until its zoom state has a value). */
    val minZoomRatio: Float
        get() = camera.cameraInfo.zoomState.value?.minZoomRatio ?: 1.0f

    /** The bound camera's largest zoom ratio, as startCamera read it. */
    val maxZoomRatio: Float
        get() = zoomRatioMax

    /** Whether a video is being recorded, as last published on uiState (false before the camera is up). */
    val isRecording: Boolean
        get() = (uiState.value as? CameraUiState)?.track?.isRecording == true

    /**
     * The update helpers below change uiState only while it holds a CameraUiState. In any other
     * state, such as CameraUnavailable, the call is ignored.
     */
    fun updateCaptureMode() {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(track = state.track.copy(captureMode = captureMode))
        }
    }

    fun sendCameraError(error: CameraError) {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(error = error)
        }
    }

    fun updateMessage(message: String) {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(
                track = state.track.copy(
                    message = message
                )
            )
        }
    }

    fun updateRecording(isRecording: Boolean) {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(
                track = state.track.copy(
                    isRecording = isRecording
                )
            )
        }
    }

    fun updateFlag(isFlagOn: Boolean) {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(torchEnabled = isFlagOn)
        }
    }

    fun updateFlash() {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(track = state.track.copy(captureFlash = flashOn))
        }
    }

    /**
     * Publishes one focal point per quality option, in the same order as qualityHolder.options.
     */
    fun updateFocalLengths() {
        val state = uiState.value as? CameraUiState
        if (state != null) {
            uiState.value = state.copy(
                track = state.track.copy(focalPoints = focalLengths)
            )
        }
    }

    /**
     * Suspends for as long as the calling coroutine stays active and returns early when
     * configureCamera has not stored a provider. Cancelling the caller is the only way out of the
     * final wait.
     */
    suspend fun startCamera(activityLifecycle: LifecycleOwner) {
        val cameraProvider = cameraProviderFuture ?: return
        boundOwner = activityLifecycle
        // Clears use cases left bound by an earlier call, so a lens or capture-mode change can
        // rebind from scratch.
        cameraProvider.unbindAll()

        cameraProviderFuture?.let { provider ->
            camera = provider.bindToLifecycle(
                activityLifecycle,
                lensFacing,
                cameraPreview,
                when (captureMode) {
                    // Photo mode binds imageCapture with no analyzer; video mode binds
                    // videoCapture together with imageAnalyzer.
                    CaptureMode.Photo -> imageCapture
                    CaptureMode.Video -> videoCapture
                },
                when (captureMode) {
                    CaptureMode.Photo -> null
                    CaptureMode.Video -> imageAnalyzer
                },
            )
        }

        // Falls back to 1.0 when the zoom state has not published a value yet, so zoomRatio and
        // zoomRatioMax are set even before the first update arrives.
        zoomRatio = camera.cameraInfo.zoomState.value?.zoomRatio ?: 1.0f
        zoomRatioMax = camera.cameraInfo.zoomState.value?.maxZoomRatio ?: 1.0f
        // The camera2 lens query below must use the same facing as the CameraX selector. Any
        // selector other than the front default counts as back-facing.
        val cameraManager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // CameraCharacteristics.LENS_FACING: 0 is the front lens, 1 is the back lens.
        focalLengths =
            (if (lensFacing != CameraSelector.DEFAULT_FRONT_CAMERA) 1 else 0)
                .let { lensFacing ->
                    cameraManager.cameraIdList.firstOrNull { cameraId ->
                        cameraManager.getCameraCharacteristics(cameraId).get(
                            CameraCharacteristics.LENS_FACING,
                        )?.toInt() == lensFacing
                    }
                }
                ?.let { cameraId ->
                    cameraManager.getCameraCharacteristics(cameraId)
                        ?.get(
                            /* key = */ CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS,
                        )
                        ?.toList()
                }
                ?.let { listOfFloats ->
                    return@let listOfFloats
                }
                ?: listOf(1.0f)

        // Follow zoom changes of the bound camera.
        camera.cameraInfo.zoomState.observe(activityLifecycle) { zoomState ->
            zoomRatio = zoomState.zoomRatio
        }

        // Holds the binding until the coroutine is cancelled. The finally block then unbinds every
        // use case, so the camera is released even when cancellation interrupts the wait.
        try {
            awaitCancellation()
        } finally {
            cameraProviderFuture?.unbindAll()
        }
    }

    /** The application context the camera works in (capture files, system services). */
    val context: Context
        get() = app

    /** Whether videos are recorded with sound (ToggleAudio sets it; applyAudioSetting applies it). */
    var audioEnabled: Boolean = true

    /** The camera's ready state as the controls show it (InitialCameraState until set). */
    val state: MutableStateFlow<Any?> = MutableStateFlow(InitialCameraState)

    /** Whether the captured media's preview is shown over the camera. */
    val previewVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The caption typed for the captured media. */
    val caption: MutableStateFlow<String> = MutableStateFlow("")

    /** The lifecycle owner startCamera last bound the use cases to. */
    private var boundOwner: LifecycleOwner? = null

    /** Mutes or unmutes the running recording to match audioEnabled. */
    fun applyAudioSetting() {
        recording?.mute(!audioEnabled)
    }

    /** Rebinds the use cases of the current capture mode to the last bound lifecycle owner. */
    fun bindUseCases() {
        val provider = cameraProviderFuture ?: return
        val owner = boundOwner ?: return
        provider.unbindAll()
        camera = provider.bindToLifecycle(
            owner,
            lensFacing,
            cameraPreview,
            when (captureMode) {
                CaptureMode.Photo -> imageCapture
                CaptureMode.Video -> videoCapture
            },
            when (captureMode) {
                CaptureMode.Photo -> null
                CaptureMode.Video -> imageAnalyzer
            },
        )
    }

    /** Handles an event submitted by the screen: CameraRetry binds the camera again. */
    fun submit(event: Any) {
        when (event) {
            CameraRetry -> bindUseCases()
        }
    }

    fun setPreviewVisible(visible: Boolean) {
        previewVisible.value = visible
    }

    fun setCaption(text: String) {
        caption.value = text
    }

    /** The path of the photo the last takePicture writes, or null when that capture failed. */
    var pendingPhoto: CompletableDeferred<String?> = CompletableDeferred(null)

    /**
     * Captures a photo into a new file (named by the current time) in the app's pictures folder,
     * falling back to app storage, as the camera repository does; pendingPhoto completes with the
     * file's path, or null when the capture fails.
     */
    fun takePicture() {
        val photo = CompletableDeferred<String?>()
        pendingPhoto = photo
        val directory = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: app.getExternalFilesDir(null)
            ?: app.filesDir
        val file = File(directory, "${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(outputOptions, executorLazy.value, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                photo.complete(file.path)
            }

            override fun onError(exception: ImageCaptureException) {
                photo.complete(null)
            }
        })
    }

    /** The media items the sending screen shows (the holder SendingDataSource shares). */
    val sendingState: QualityHolder
        get() = qualityHolder

    /** Whether the media items reached their limit when a capture was asked for. */
    val limitReached: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun setLimitReached(reached: Boolean) {
        limitReached.value = reached
    }

    /** Adds a captured photo or video file as a new media item (no text, no edits, full frame). */
    fun addCapturedMedia(path: String) {
        qualityHolder.items = qualityHolder.items + EditRequest(-1, path, "", emptyList(), null, emptyList(), false, emptyList(), false, CropInfo(), false, emptyList(), emptyList(), false, null)
    }

    /** Forwards the recording's events to [channel]; the channel closes once the recording is finalized. */
    fun listener(channel: ProducerScope<Any>): Consumer<VideoRecordEvent> = Consumer { event ->
        channel.trySend(event)
        if (event is VideoRecordEvent.Finalize) {
            channel.close(null)
        }
    }

    /** Records a video (StartVideoAction) and emits its events until the recording ends. */
    fun videoFlow() = channelFlow<Any> {
        StartVideoAction(this@CameraFramework)(this)
    }

    /**
     * The flow completes at once without emitting.
     */
    fun startVideo() = channelFlow<Unit> {
        return@channelFlow
    }
}
