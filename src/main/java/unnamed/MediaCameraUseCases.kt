package unnamed

import com.melronix.media.presentation.camera.model.CameraFlashMode
import kotlinx.coroutines.flow.Flow

// Use cases, states and mappers of the media camera screen as CameraScreenViewModel uses them.

/** Holds the screen's CameraFramework instance (typed loosely: callers cast it). */
class FrameworkRef(@JvmField val instance: Any)

/** The camera repository behind the camera use cases: the framework and its camera states. */
interface CameraFrameworkRepository {
    val frameworkRef: FrameworkRef
    val cameraStates: Flow<Any?>
}

/** A camera use case over the camera repository. */
interface MediaCameraUseCase {
    val repository: CameraFrameworkRepository
    fun execute()
    fun dispatch(effect: Any)
}

interface CameraUseCase : MediaCameraUseCase
interface CameraActionUseCase : MediaCameraUseCase
interface CameraModeUseCase : MediaCameraUseCase
interface CameraEventUseCase : MediaCameraUseCase

/** The camera screen's state before the camera reports anything. */
data object InitialCameraState

/** The camera is ready; [controls] is what the controls bar shows. */
data class CameraReadyState(val controls: CameraControlsState)

/** The controls bar: the flash mode the flash button shows next. */
data class CameraControlsState(val flashMode: CameraFlashMode)

/** Maps a camera state of the repository to the screen's UI state. */
fun interface CameraStateMapper {
    fun map(state: Any?): Any?
}

/** Mappers the view model is handed but does not call. */
interface FlashModeUiMapper
interface FocusPointMapper
