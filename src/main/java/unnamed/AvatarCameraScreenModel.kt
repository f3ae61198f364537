package unnamed

/**
 * Holds the avatar camera framework (com.melronix.avatar.data.framework.CameraFramework) that the
 * avatar camera repository and the camera view model cast and work on.
 */
class AvatarFrameworkHolder {
    lateinit var value: Any
}

/** Result of the avatar camera repository's takePhoto: the saved photo's path, or a failure. */
sealed interface AvatarPhotoResult

/** The photo was written; imagePath (path) is the saved file's absolute path. */
class AvatarPhotoSaved(val imagePath: String) : AvatarPhotoResult {
    val path: String
        get() = imagePath
}

/** The capture ended without an image. */
data object AvatarPhotoFailed : AvatarPhotoResult

/**
 * What the avatar camera screen shows: the framework's camera state (AvatarCameraReadyState or
 * AvatarCameraErrorState), or null before the camera is configured (INITIAL).
 */
data class AvatarCameraScreenState(val cameraState: Any?) {
    companion object {
        @JvmField
        val INITIAL = AvatarCameraScreenState(null)
    }
}

/** Maps the framework's camera state to the avatar camera screen's state. */
class AvatarCameraStateMapper {
    fun mapState(cameraState: Any?): AvatarCameraScreenState = AvatarCameraScreenState(cameraState)
}

/** Flash mapper handed to the avatar camera view model, which only keeps it. */
class AvatarFlashMapper

/** Preview size mapper handed to the avatar camera view model, which only keeps it. */
class AvatarPreviewSizeMapper
