/*
 * Drives the camera screen: it maps the repository's state flow into a StateFlow for the UI, takes
 * UI intents in onIntent, and acts on the CameraFramework held by each AvatarRepositoryHolder's
 * frameworkHolder. One-off outcomes (photo saved, close, open editor) leave through the events
 * shared flow, and a camera switch is signalled on stateFlow. The camera is started only by
 * observeSettings, given the UI's LifecycleOwner, and onCleared releases the orientation listener
 * and executor of the framework it reads.
 */
package com.melronix.avatar.presentation.camera.viewmodel

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import com.melronix.avatar.data.framework.CameraFramework
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import unnamed.AvatarCameraEvent
import unnamed.PointerEvent as CameraIntent
import androidx.lifecycle.LifecycleOwner
import unnamed.AvatarCameraReadyState
import unnamed.AvatarCameraScreenState
import unnamed.AvatarRepositoryHolder
import unnamed.AvatarPhotoFailed
import unnamed.AvatarPhotoSaved
import unnamed.ClearStatusMessage
import unnamed.AvatarCameraIntents.CloseCamera
import unnamed.CloseCameraEvent
import unnamed.AvatarCameraStateMapper
import unnamed.AvatarFlash.Auto as FlashAuto
import unnamed.AvatarFlashMapper
import unnamed.AvatarFlash.Off as FlashOff
import unnamed.AvatarFlash.On as FlashOn
import unnamed.FlashStateAuto
import unnamed.FlashStateOff
import unnamed.FlashStateOn
import unnamed.FlashStateUnavailable
import unnamed.FlashUiAuto
import unnamed.FlashUiOff
import unnamed.FlashUiOn
import unnamed.FlashUiUnavailable
import unnamed.AvatarFlash.Unavailable as FlashUnavailable
import unnamed.FlipCamera
import unnamed.FocusOnPointEvent
import androidx.camera.core.CameraSelector
import unnamed.OpenEditor
import unnamed.OpenEditorEvent
import unnamed.PhotoTakenEvent
import unnamed.AvatarCameraIntents.PinchZoom
import unnamed.AvatarPreviewSizeMapper
import unnamed.AvatarCameraIntents.SelectFlash
import unnamed.AvatarCameraIntents.TakePhoto
import unnamed.ZoomStep
import androidx.lifecycle.viewModelScope

/**
 * The scope parameter is a dispatcher, not a coroutine scope: it runs the state mapping through
 * flowOn and every coroutine launched in viewModelScope here. The state flow keeps its upstream
 * alive for 5000 ms after the last subscriber leaves and shows INITIAL until the first mapped
 * value arrives.
 */
class CameraScreenViewModel(
    private val scope: CoroutineDispatcher,
    stateRepositoryHolder: AvatarRepositoryHolder,
    val cameraWrapper: AvatarRepositoryHolder,
    private val settingsWrapper: AvatarRepositoryHolder,
    private val flashWrapper: AvatarRepositoryHolder,
    private val repositoryHolder: AvatarRepositoryHolder,
    private val cameraProvider: AvatarRepositoryHolder,
    private val zoomProvider: AvatarRepositoryHolder,
    private val photoRepository: AvatarRepositoryHolder,
    private val captureHolder: AvatarRepositoryHolder,
    private val cameraHolder: AvatarRepositoryHolder,
    commonMapper: AvatarCameraStateMapper,
    private val flashMapper: AvatarFlashMapper,
    private val previewSizeMapper: AvatarPreviewSizeMapper,
) : ViewModel() {

    /**
     * Expose data as [StateFlow] observable by the UI.
     */
    val state: StateFlow<AvatarCameraScreenState> = stateRepositoryHolder.repository.stateFlow
        .map(commonMapper::mapState)
        .flowOn(scope)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = AvatarCameraScreenState.INITIAL
        )

    /**
     * Mutable source of the one-off UI events.
     */
    private val mutableEvents = MutableSharedFlow<AvatarCameraEvent>()

    /**
     * Notify UI of [mutableEvents].
     */
    val events = mutableEvents

    /**
     * Signals that the camera selector was switched.
     */
    private val mutableState = MutableSharedFlow<Unit>()

    /**
     * Both this flow and events are MutableSharedFlow with no replay or buffer, so an emit waits
     * until current collectors take the value and is lost if nothing is collecting at that moment.
     */
    val stateFlow = mutableState

    /**
     * Release the camera resources when the view model is cleared.
     */
    override fun onCleared() {
        // The framework from cameraHolder is cast to CameraFramework. A null executor skips the
        // shutdown.
        val framework = cameraHolder.repository.frameworkHolder.value as CameraFramework
        framework.orientationListener.disable()
        framework.executor?.shutdown()
    }

    /**
     * Handle an intent sent by the UI.
     */
    fun onIntent(intent: CameraIntent) {
        // The when is used as a statement, so intents with no branch here are ignored.
        when (intent) {

            is SelectFlash -> {
                // The intent carries the flash mode the UI currently shows, not the one to apply,
                // and it is translated twice to reach the framework's flash states.
                val flashValue = when (intent.flashMode) {
                    FlashUiOn -> FlashOn
                    FlashUiOff -> FlashOff
                    FlashUiAuto -> FlashAuto
                    FlashUiUnavailable -> FlashUnavailable
                }
                val repositoryFlash = repositoryHolder.repository
                val curValue = when (flashValue) {
                    FlashUnavailable -> FlashStateUnavailable
                    FlashAuto -> FlashStateAuto
                    FlashOn -> FlashStateOn
                    FlashOff -> FlashStateOff
                }


                val frameworkCamera = repositoryFlash.frameworkHolder.value as CameraFramework
                // Flash mode to apply, paired with the state shown afterwards.
                val newMode = when (curValue) {
                    // Each tap advances one step in the cycle Off → On → Auto → Off. The Int is
                    // written to ImageCapture and matches its constants (0 auto, 1 on, 2 off). For
                    // example, FlashUiOff becomes FlashStateOff, sets mode 1 and shows
                    // FlashStateOn.
                    FlashStateOff -> 1 to FlashStateOn
                    FlashStateOn -> 0 to FlashStateAuto
                    FlashStateAuto -> 2 to FlashStateOff
                    // Unavailable throws IllegalStateException out of onIntent, so the UI must not
                    // send it.
                    FlashStateUnavailable -> error("Unsupported flash mode")
                }
                // The capture flash mode is set first, so it changes even when the shown state
                // below is left untouched.
                frameworkCamera.imageCapture.flashMode = newMode.first
                val cameraState = frameworkCamera.cameraState
                // The shown flash mode is updated only while the camera state is ready, and all
                // other uiState fields are copied over unchanged.
                val current = cameraState.value as? AvatarCameraReadyState
                if (current != null) {
                    cameraState.value = AvatarCameraReadyState(
                        current.uiState.copy(
                            flashMode = newMode.second
                        )
                    )
                }
            }

            /**
             * User tap on a point we want to focus on.
             */
            is FocusOnPointEvent -> {
                val impl = cameraProvider.repository.frameworkHolder.value as CameraFramework
                val rawX = intent.focusOnPoint.pointX
                val rawY = intent.focusOnPoint.pointY
                val size = intent.focusOnPoint.surfaceBounds

                // The factory scales the raw tap by the surface size, so a tap at (540, 960) on a
                // 1080×1920 surface meters at the centre.
                val point =
                    SurfaceOrientedMeteringPointFactory(size.width.toFloat(), size.height.toFloat())
                        .createPoint(rawX, rawY)

                val autoCancelDuration = 5000L
                // Focus, exposure and white balance all meter on the same point.
                val meteringAction = FocusMeteringAction.Builder(
                    point,
                    FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE or FocusMeteringAction.FLAG_AWB
                ).apply {
                    // After 5000 ms the camera drops this metering region and goes back to its
                    // default metering.
                    setAutoCancelDuration(autoCancelDuration, TimeUnit.MILLISECONDS)
                }.build()

                impl.camera.cameraControl.startFocusAndMetering(meteringAction)
            }

            /**
             * Step the zoom to the next whole ratio, back to the minimum once the
             * largest focal length is reached.
             */
            ZoomStep -> {
                val zoomWrapper =
                    zoomProvider.repository.frameworkHolder.value as CameraFramework
                val current = zoomWrapper.camera.cameraInfo.zoomState.value
                // With no zoom state yet, the zoom ratio is taken as 1.0.
                val value = current?.zoomRatio ?: 1.0f

                // Past the floor of the largest focal length, zoom wraps to the minimum ratio.
                // With a maximum of 4.3, ratio 2.5 goes to 3.0, and ratio 4.0 goes back to
                // minZoomRatio. The max() call throws if focalLengths is empty.
                if (value >= floor(zoomWrapper.focalLengths.max())) {
                    zoomWrapper.camera.cameraControl.setZoomRatio(zoomWrapper.minZoomRatio)
                    // This return leaves onIntent itself, not just this branch.
                    return
                }
                // When the largest focal length is exactly 1.0, a ratio below 1.0 (such as 0.6) is
                // left unchanged.
                if (zoomWrapper.focalLengths.max() != 1.0f) {
                    zoomWrapper.camera.cameraControl.setZoomRatio(floor(value) + 1)
                }
            }

            /**
             * Scale the current zoom, kept within the supported range.
             */
            is PinchZoom -> {
                val zoomWrapper =
                    zoomProvider.repository.frameworkHolder.value as CameraFramework
                val current = zoomWrapper.camera.cameraInfo.zoomState.value
                // The pinch scale multiplies the current ratio and the result is clamped. With
                // range 1.0–8.0, 2.0 × 0.4 = 0.8 becomes 1.0.
                val newZoom = ((current?.zoomRatio ?: 1.0f) * intent.zoomRatio)
                    .coerceIn(zoomWrapper.minZoomRatio, zoomWrapper.maxZoomRatio)
                zoomWrapper.camera.cameraControl.setZoomRatio(newZoom)
            }

            // This returns at once, because the capture runs in a launched coroutine.
            TakePhoto -> onTakePhoto()

            /**
             * User clicked the flip camera button.
             */
            FlipCamera -> {
                viewModelScope.launch(scope) {
                    val flashCam =
                        flashWrapper.repository.frameworkHolder.value as CameraFramework
                    val value = flashCam.cameraSelector
                    // Any selector other than DEFAULT_BACK_CAMERA, including a custom one,
                    // switches to the back camera.
                    val cameraSelector = if (value == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }
                    // This branch only stores the new selector and does not bind the camera
                    // itself.
                    flashCam.cameraSelector = cameraSelector
                    // The Unit tells collectors of stateFlow that the selector changed.
                    mutableState.emit(Unit)
                }

            }

            /**
             * Clear the status message.
             */
            ClearStatusMessage -> {
                val imgHolder =
                    captureHolder
                        .repository.frameworkHolder.value as CameraFramework
                imgHolder.setStatusMessage("")
            }

            CloseCamera -> {
                // The emit suspends, so it runs in a coroutine. The router reacting to this event
                // navigates to its home route.
                viewModelScope.launch(scope) {
                    mutableEvents.emit(
                        CloseCameraEvent
                    )
                }
            }

            /**
             * Route forward to the editing screen.
             */
            OpenEditor -> {
                // Same delivery rules as CloseCamera. The router answers OpenEditorEvent by
                // navigating to its editing route.
                viewModelScope.launch(scope) {
                    mutableEvents.emit(
                        OpenEditorEvent
                    )
                }
            }
        }
    }

    private fun onTakePhoto() {
        viewModelScope.launch(scope) {
            // takePhoto suspends until the repository reports a failed or saved photo.
            val result = photoRepository.repository.takePhoto()
            when (result) {
                // A failed capture emits no event, so the UI gets no signal from this method.
                AvatarPhotoFailed -> Unit
                is AvatarPhotoSaved -> {
                    // The saved file's path travels in the event. The router's when has no branch
                    // for PhotoTakenEvent and ignores it.
                    mutableEvents.emit(PhotoTakenEvent(result.path))
                }
            }
        }
    }

    /**
     * Execute this when the UI is first started by the system.
     */
    suspend fun observeSettings(
        lifecycleOwner: LifecycleOwner,
    ) {
        (settingsWrapper.repository.frameworkHolder.value as CameraFramework)
            .startCamera(lifecycleOwner)
    }
}
