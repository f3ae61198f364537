package unnamed

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.melronix.avatar.data.framework.CameraFramework
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** File output options for an avatar photo: the file to write and the capture metadata. */
fun PhotoOutputOptions(file: File, metadata: ImageCapture.Metadata): ImageCapture.OutputFileOptions =
    ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()

/**
 * Resumes the avatar camera repository's takePhoto once CameraX has written the photo: with the
 * saved file's path, or with AvatarPhotoFailed when there is no path or the capture failed. The
 * torch that takePhoto switched on is switched off again either way.
 */
internal class PhotoSavedCallback(
    private val cameraRef: CameraFramework,
    private val continuation: Continuation<AvatarPhotoResult>,
) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        cameraRef.setTorchEnabled(false)
        val path = outputFileResults.savedUri?.path
        continuation.resume(if (path != null) AvatarPhotoSaved(imagePath = path) else AvatarPhotoFailed)
    }

    override fun onError(exception: ImageCaptureException) {
        cameraRef.setTorchEnabled(false)
        continuation.resume(AvatarPhotoFailed)
    }
}

/** The avatar camera repository's state holder; the camera states themselves come from the framework. */
class CameraStateSource
