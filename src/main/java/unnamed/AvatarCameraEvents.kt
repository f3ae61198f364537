package unnamed

/**
 * One-off events of the avatar camera screen (avatar CameraScreenViewModel.events), which its
 * router turns into navigation. The media camera's CameraEvent is another type.
 */
sealed interface AvatarCameraEvent

/** Go on to the editing (cropping) screen. */
data object OpenEditorEvent : AvatarCameraEvent

/** Leave the camera. */
data object CloseCameraEvent : AvatarCameraEvent

/** A photo was saved at path. */
data class PhotoTakenEvent(val path: String) : AvatarCameraEvent

/** Flash mode as the avatar camera's state shows it. */
sealed interface AvatarFlashState

data object FlashStateOn : AvatarFlashState

data object FlashStateOff : AvatarFlashState

data object FlashStateAuto : AvatarFlashState

data object FlashStateUnavailable : AvatarFlashState

/** What the avatar camera preview shows while the camera is ready. */
data class AvatarCameraUiState(
    val surfaceRequest: androidx.camera.core.SurfaceRequest? = null,
    val torchOn: Boolean = false,
    val statusMessage: String = "",
    val linearZoom: Float = 0f,
    val flashMode: AvatarFlashState = FlashStateOff,
)

/** Avatar camera state (CameraFramework.cameraState): ready, with the preview's UI state. */
data class AvatarCameraReadyState(val uiState: AvatarCameraUiState)

/** Avatar camera state: no usable camera. */
data class AvatarCameraErrorState(val message: String)

/** Intents of the avatar camera screen (avatar CameraScreenViewModel.onIntent); FocusOnPointEvent is one. */
interface PointerEvent

/** Avatar camera intents whose simple names the media camera's CameraIntent also uses. */
object AvatarCameraIntents {
    /** The flash button picked another mode. */
    data class SelectFlash(val flashMode: FlashUiMode) : PointerEvent

    data class PinchZoom(val zoomRatio: Float) : PointerEvent

    data object TakePhoto : PointerEvent

    data object CloseCamera : PointerEvent
}

/** Step the zoom to the next whole ratio. */
data object ZoomStep : PointerEvent

data object FlipCamera : PointerEvent

data object ClearStatusMessage : PointerEvent

/** Go on to the editing screen. */
data object OpenEditor : PointerEvent

/** Flash mode as the avatar camera's flash button shows it. */
sealed interface FlashUiMode

data object FlashUiOn : FlashUiMode

data object FlashUiOff : FlashUiMode

data object FlashUiAuto : FlashUiMode

data object FlashUiUnavailable : FlashUiMode

/** The avatar camera's flash mode between the button and the camera state. */
sealed interface AvatarFlash {
    data object On : AvatarFlash

    data object Off : AvatarFlash

    data object Auto : AvatarFlash

    data object Unavailable : AvatarFlash
}
