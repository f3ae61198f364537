package unnamed

// Camera framework values of the media camera screen (CameraScreenViewModel, CameraFramework).

/** Effects that ask for a permission before the camera screen goes on. */
object AudioPermissionEffect

object MediaPermissionEffect

/** Submitted to the camera framework to start the camera again. */
object CameraRetry

/** What the camera captures. */
sealed class CaptureMode {
    object Photo : CaptureMode()

    object Video : CaptureMode()
}

enum class CameraLensFacing { BACK, FRONT }

/** Camera screen state events sent on CameraScreenViewModel.uiState: start or reset capturing, switch lens. */
object StartCapture

object ResetCapture

object SwitchCamera
