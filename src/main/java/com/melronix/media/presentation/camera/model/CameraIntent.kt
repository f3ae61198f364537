package com.melronix.media.presentation.camera.model

import android.util.Size

// Intents of the media camera screen and the flash modes CameraScreenViewModel maps between
// (UI flash mode -> flash mode -> camera flash mode). Kept in this package: the avatar camera
// screen uses other cases under the same simple names in unnamed.

sealed interface CameraIntent

/** The microphone button; the permission is asked first when it is missing. */
class ToggleAudio(val needsPermission: Boolean, val muted: Boolean) : CameraIntent

object RetryCamera : CameraIntent

object CloseCamera : CameraIntent

class SelectFlashMode(val mode: UiFlashMode) : CameraIntent

/** A tap on the preview: where, and the size of the view it landed on. */
class TapToFocus(val tap: FocusTap) : CameraIntent

class FocusTap(val x: Float, val y: Float, val viewSize: Size)

object CycleZoom : CameraIntent

class PinchZoom(val scale: Float) : CameraIntent

object SelectVideoMode : CameraIntent

object SelectPhotoMode : CameraIntent

object StartVideo : CameraIntent

object CancelVideo : CameraIntent

object StopVideo : CameraIntent

object ClosePreview : CameraIntent

object TakePhoto : CameraIntent

object ConfirmMedia : CameraIntent

object DiscardMedia : CameraIntent

object RetakeMedia : CameraIntent

object ClearCaption : CameraIntent

/** Opens the gallery; the permission is asked first when it is missing. */
class OpenGallery(val needsPermission: Boolean) : CameraIntent

/** Opens the file picker; the permission is asked first when it is missing. */
class OpenFiles(val needsPermission: Boolean) : CameraIntent

/** Flash mode as the screen's flash button shows it. */
sealed interface UiFlashMode

object UiFlashAuto : UiFlashMode

object UiFlashOn : UiFlashMode

object UiFlashOff : UiFlashMode

object UiFlashTorch : UiFlashMode

sealed interface FlashMode

object FlashAuto : FlashMode

object FlashOn : FlashMode

object FlashOff : FlashMode

object FlashTorch : FlashMode

/** Flash mode of the camera controls state. */
sealed interface CameraFlashMode

object CameraFlashAuto : CameraFlashMode

object CameraFlashOn : CameraFlashMode

object CameraFlashOff : CameraFlashMode

object CameraFlashTorch : CameraFlashMode
