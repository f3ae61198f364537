/*
 * Turns camera screen intents into calls on a shared CameraFramework and exposes the camera state
 * and one-shot signals as flows. Every use case passed in is used only to reach its repository's
 * frameworkRef instance, which is cast to CameraFramework, so all handlers act on one framework
 * object. cameraUiState maps the repository's camera states through the state mapper, while
 * uiState, effects and flash are shared flows that the screen collects. onIntent dispatches each
 * intent, and multi-step work is launched on viewModelScope with the injected dispatcher.
 * onCleared tears the framework down when the screen goes away.
 */
package com.melronix.media.presentation.camera.viewmodel

import android.graphics.PointF
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory

import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.floor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.AudioPermissionEffect
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import unnamed.CameraActionUseCase
import unnamed.CameraEventUseCase
import com.melronix.media.presentation.camera.model.CameraFlashAuto
import com.melronix.media.presentation.camera.model.CameraFlashOff
import com.melronix.media.presentation.camera.model.CameraFlashOn
import com.melronix.media.presentation.camera.model.CameraFlashTorch
import com.melronix.media.presentation.camera.model.CameraIntent
import unnamed.CameraLensFacing
import unnamed.CameraModeUseCase
import unnamed.CameraReadyState
import unnamed.CameraRetry
import unnamed.CameraStateMapper
import unnamed.CameraUseCase
import com.melronix.media.presentation.camera.model.CancelVideo
import com.melronix.media.presentation.camera.model.ClearCaption
import com.melronix.media.presentation.camera.model.CloseCamera
import com.melronix.media.presentation.camera.model.ClosePreview
import com.melronix.media.presentation.camera.model.ConfirmMedia
import com.melronix.media.presentation.camera.model.CycleZoom
import com.melronix.media.presentation.camera.model.DiscardMedia
import com.melronix.media.presentation.camera.model.FlashAuto
import unnamed.FlashModeUiMapper
import com.melronix.media.presentation.camera.model.FlashOff
import com.melronix.media.presentation.camera.model.FlashOn
import com.melronix.media.presentation.camera.model.FlashTorch
import unnamed.FocusPointMapper
import unnamed.InitialCameraState
import androidx.lifecycle.LifecycleOwner
import unnamed.MediaPermissionEffect
import com.melronix.media.presentation.camera.model.OpenFiles
import com.melronix.media.presentation.camera.model.OpenGallery
import unnamed.CaptureMode.Photo as PhotoMode
import com.melronix.media.presentation.camera.model.PinchZoom
import com.melronix.media.presentation.camera.model.RetakeMedia
import com.melronix.media.presentation.camera.model.RetryCamera
import com.melronix.media.presentation.camera.model.SelectFlashMode
import com.melronix.media.presentation.camera.model.SelectPhotoMode
import com.melronix.media.presentation.camera.model.SelectVideoMode
import com.melronix.media.presentation.camera.model.StartVideo
import com.melronix.media.presentation.camera.model.StopVideo
import com.melronix.media.presentation.camera.model.TakePhoto
import com.melronix.media.presentation.camera.model.TapToFocus
import com.melronix.media.presentation.camera.model.ToggleAudio
import com.melronix.media.presentation.camera.model.UiFlashAuto
import com.melronix.media.presentation.camera.model.UiFlashOff
import com.melronix.media.presentation.camera.model.UiFlashOn
import com.melronix.media.presentation.camera.model.UiFlashTorch
import kotlinx.coroutines.flow.StateFlow
import unnamed.CaptureMode.Video as VideoMode

import com.melronix.media.data.framework.CameraFramework

class CameraScreenViewModel(
    val scope: CoroutineDispatcher,
    cameraRepository: CameraUseCase,
    val flashModeFlow: CameraActionUseCase,
    val frameProcessor: CameraActionUseCase,
    val photoModeHandler: CameraUseCase,
    val videoModeHandler: CameraModeUseCase,
    val cameraDelegate: CameraEventUseCase,
    val cameraControl: CameraUseCase,
    val effectChannel: CameraEventUseCase,
    val flashChannel: CameraEventUseCase,
    val dismissHandler: CameraActionUseCase,
    val flashModeHandler: CameraUseCase,
    val pointFocusHandler: CameraUseCase,
    val zoomHandler: CameraActionUseCase,
    val cameraSelector: CameraModeUseCase,
    val exposureHandler: CameraModeUseCase,
    val videoRecorderHandler: CameraUseCase,
    val captionHandler: CameraEventUseCase,
    val previewHandler: CameraModeUseCase,
    val releaseHandler: CameraActionUseCase,
    captureMode: CameraStateMapper,
    val intentMapper: FlashModeUiMapper,
    val sizeCalculator: FocusPointMapper,
) : ViewModel() {

    /**
     * Holds InitialCameraState until the first mapped camera state arrives, then the latest mapped
     * state.
     */
    val cameraUiState: StateFlow<Any?>

    init {
        val cameraStates = cameraRepository.repository.cameraStates
        val mappedStates = cameraStates.map { captureMode.map(it) }
        // flowOn runs the mapping on the injected dispatcher, and WhileSubscribed() with no
        // timeout stops the upstream as soon as the last collector leaves while keeping the last
        // value.
        cameraUiState = mappedStates.flowOn(scope).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            InitialCameraState
        )
    }

    /**
     * With replay 0 and an extra buffer of 7, a late collector gets no earlier values, emit
     * returns at once when nobody collects, and emit suspends once 7 values wait for a slow
     * collector.
     */
    val mutableUiState = MutableSharedFlow<Any?>(0, 7)
    val uiState = mutableUiState

    val mutableEffects = MutableSharedFlow<Any?>(0, 7)
    val effects = mutableEffects

    val mutableFlash = MutableSharedFlow<Boolean>(0, 7)
    val flash = mutableFlash

    /**
     * Switches between the default back and front selectors; any other stored selector counts as
     * not back, so it becomes the back camera. Unit is then emitted on effects to signal the
     * switch.
     */
    suspend fun onCameraFlipped() {
        val framework = cameraDelegate.repository.frameworkRef.instance as CameraFramework
        framework.lensFacing = if (framework.lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        mutableEffects.emit(Unit)
    }

    /**
     * Stops orientation callbacks and shuts down the camera executor if one exists; shutdown lets
     * queued tasks finish but accepts no new ones.
     */
    override fun onCleared() {
        val framework = releaseHandler.repository.frameworkRef.instance as CameraFramework
        framework.orientationListener.disable()
        framework.cameraExecutor?.shutdown()
        // The media screen is left: its media items are emptied (the camera adds to them), so the
        // next media screen starts without the photos this one took or sent.
        framework.sendingState.items = emptyList()
    }

    fun onIntent(intent: CameraIntent) {
        when (intent) {
            is ToggleAudio -> {
                // Without the permission, only the audio permission effect is dispatched, and the
                // audio setting stays as it was.
                if (intent.needsPermission) {
                    effectChannel.dispatch(AudioPermissionEffect)
                    return
                }
                val framework = cameraControl.repository.frameworkRef.instance as CameraFramework
                // audioEnabled is the inverse of muted and must be set before applyAudioSetting
                // reads it.
                framework.audioEnabled = !intent.muted
                framework.applyAudioSetting()
            }

            RetryCamera -> {
                (flashChannel.repository.frameworkRef.instance as CameraFramework).submit(CameraRetry)
            }

            CloseCamera -> {
                // The camera is dismissed, then the screen is left (the router finishes on ResetCapture).
                dismissHandler.execute()
                viewModelScope.launch(scope) { emitResetCapture() }
            }

            is SelectFlashMode -> {
                // The UI flash choice is mapped to the intent-model flash mode and then to the
                // camera-model mode; all three whens are exhaustive over four values.
                val flashMode = when (intent.mode) {
                    UiFlashAuto -> FlashAuto
                    UiFlashOn -> FlashOn
                    UiFlashOff -> FlashOff
                    UiFlashTorch -> FlashTorch
                }
                val repository = flashModeHandler.repository
                val cameraFlashMode = when (flashMode) {
                    FlashTorch -> CameraFlashTorch
                    FlashOff -> CameraFlashOff
                    FlashAuto -> CameraFlashAuto
                    FlashOn -> CameraFlashOn
                }
                val framework = repository.frameworkRef.instance as CameraFramework
                // Capture flash mode value paired with the flash state shown next in the UI
                val pair = when (cameraFlashMode) {
                    // The integers follow CameraX ImageCapture flash constants: 0 is auto, 1 is on
                    // and 2 is off. Choosing On sets capture flash 1 and stores Auto as the
                    // controls state.
                    CameraFlashOn -> Pair(1, CameraFlashAuto)
                    CameraFlashAuto -> Pair(0, CameraFlashOff)
                    CameraFlashOff -> Pair(2, CameraFlashOn)
                    // Torch reaches this point from the UI but is not a capture flash mode, so
                    // choosing it never changes the capture flash or the state.
                    CameraFlashTorch -> return
                }
                val captureFlashMode = pair.first
                val nextState = pair.second
                framework.imageCapture.setFlashMode(captureFlashMode)
                val state = framework.state
                // The capture flash changes in any state, but the controls state is copied with
                // the new flash mode only while the camera is ready.
                val ready = state.value as? CameraReadyState
                if (ready != null) {
                    state.value = ready.copy(controls = ready.controls.copy(flashMode = nextState))
                }
            }

            is TapToFocus -> {
                val tap = intent.tap
                val viewSize = tap.viewSize
                val framework = pointFocusHandler.repository.frameworkRef.instance as CameraFramework
                // Tap position normalized to the preview size
                val normalized = PointF(tap.x / viewSize.width.toFloat(), tap.y / viewSize.height.toFloat())
                val point = SurfaceOrientedMeteringPointFactory(1.0F, 1.0F).createPoint(normalized.x, normalized.y)
                // Focus, exposure and white balance all meter at the tapped point, and the camera
                // drops the region after 5 seconds.
                val request = FocusMeteringAction.Builder(
                    point,
                    FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB
                )
                    .setAutoCancelDuration(5000L, TimeUnit.MILLISECONDS)
                    .build()
                framework.camera.cameraControl.startFocusAndMetering(request)
            }

            CycleZoom -> {
                val framework = zoomHandler.repository.frameworkRef.instance as CameraFramework
                val zoom = framework.camera.cameraInfo.zoomState.value
                // An unknown zoom state counts as ratio 1.0.
                val ratio = zoom?.zoomRatio ?: 1.0F
                // Past the largest zoom step, wrap back to the minimum zoom
                if (ratio >= floor(framework.focalLengths.max())) {
                    val minZoom = framework.minZoomRatio
                    framework.camera.cameraControl.setZoomRatio(minZoom)
                    return
                }
                // When the largest value is exactly 1.0, any ratio of 1.0 or more has already
                // wrapped above, and a smaller ratio is left unchanged.
                if (framework.focalLengths.max() != 1.0F) {
                    val nextZoom = floor(ratio) + 1.0F
                    framework.camera.cameraControl.setZoomRatio(nextZoom)
                }
            }

            is PinchZoom -> {
                val framework = zoomHandler.repository.frameworkRef.instance as CameraFramework
                val zoom = framework.camera.cameraInfo.zoomState.value
                // Pinch scale multiplies the current ratio and is clamped. For example, 2.0 × 1.5
                // = 3.0 becomes 2.5 when maxZoomRatio is 2.5.
                val ratio = ((zoom?.zoomRatio ?: 1.0F) * intent.scale).coerceIn(framework.minZoomRatio, framework.maxZoomRatio)
                framework.camera.cameraControl.setZoomRatio(ratio)
            }

            SelectVideoMode -> {
                val framework = videoModeHandler.repository.frameworkRef.instance as CameraFramework
                // captureMode must be set before bindUseCases so that the rebinding uses the video
                // mode; the photo branch below follows the same order.
                framework.captureMode = VideoMode
                framework.bindUseCases()
                viewModelScope.launch(scope) { emitVideoModeEffect() }
            }

            SelectPhotoMode -> {
                val framework = photoModeHandler.repository.frameworkRef.instance as CameraFramework
                framework.captureMode = PhotoMode
                framework.bindUseCases()
                viewModelScope.launch(scope) { emitPhotoModeEffect() }
            }

            StartVideo -> {
                // Recording runs in a coroutine launched on viewModelScope, so it ends when the
                // ViewModel is cleared.
                viewModelScope.launch(scope) { collectVideoFrames() }
            }

            CancelVideo -> {
                val framework = videoRecorderHandler.repository.frameworkRef.instance as CameraFramework
                // Closing a null recording is a no-op, so cancelling twice or before any recording
                // does nothing. Clearing the field keeps a closed recording from being reused.
                framework.recording?.close()
                framework.recording = null
            }

            StopVideo -> {
                val framework = videoRecorderHandler.repository.frameworkRef.instance as CameraFramework
                framework.recording?.close()
                framework.recording = null
                // Unlike CancelVideo, stopping also launches the follow-up emission after the
                // recording is released.
                viewModelScope.launch(scope) { emitStartCaptureAgain() }
            }

            ClosePreview -> {
                (previewHandler.repository.frameworkRef.instance as CameraFramework).setPreviewVisible(false)
            }

            TakePhoto -> {
                viewModelScope.launch(scope) { takePhoto() }
            }

            ConfirmMedia -> {
                // Confirming media only launches this emission; nothing on the framework changes
                // here.
                viewModelScope.launch(scope) { emitStartCapture() }
            }

            DiscardMedia -> {
                viewModelScope.launch(scope) { emitFlashOff() }
            }

            RetakeMedia -> {
                viewModelScope.launch(scope) { handleCameraFlip() }
            }

            // Resets the caption to an empty string through the framework.
            ClearCaption -> {
                (captionHandler.repository.frameworkRef.instance as CameraFramework).setCaption("")
            }

            is OpenGallery -> {
                // Gallery and files share the media permission gate; without permission, nothing
                // is dismissed.
                if (intent.needsPermission) {
                    effectChannel.dispatch(MediaPermissionEffect)
                    return
                }
                dismissHandler.execute()
                viewModelScope.launch(scope) { emitResetCapture() }
            }

            is OpenFiles -> {
                if (intent.needsPermission) {
                    effectChannel.dispatch(MediaPermissionEffect)
                    return
                }
                // Same path as OpenGallery except for the emission launched after dismissal.
                dismissHandler.execute()
                viewModelScope.launch(scope) { emitSwitchCamera() }
            }
        }
    }

    /** Sets the flash flag the screen collects from [flash] (the camera screen's one callback). */
    fun setCameraFlash(isOn: Boolean) {
        // Launched without the injected dispatcher, so the emission runs on viewModelScope's
        // default context.
        viewModelScope.launch { mutableFlash.emit(isOn) }
    }

    /**
     * Starts the camera bound to the given lifecycle owner through the framework reached via
     * frameProcessor.
     */
    suspend fun applyFilter(owner: LifecycleOwner) {
        (frameProcessor.repository.frameworkRef.instance as CameraFramework).startCamera(owner)
    }
}
