package unnamed

// UI state of the media camera as CameraFramework publishes it on its uiState flow.

/** An error the camera reports to the screen. */
interface CameraError

/** No camera can be used (neither a back nor a front lens); [message] tells why. */
data class CameraUnavailable(val message: String) : UiState

/** The camera is running: the capture track, the last error and whether the torch is on. */
data class CameraUiState(
    val track: CameraTrack,
    val error: CameraError?,
    val torchEnabled: Boolean,
) : UiState

/**
 * The capture track: photo or video, the status message, whether a video is recording, whether
 * the capture flash is on, and one focal point per quality option.
 */
data class CameraTrack(
    val captureMode: CaptureMode,
    val message: String,
    val isRecording: Boolean,
    val captureFlash: Boolean,
    val focalPoints: List<Any?>,
)
