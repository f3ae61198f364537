package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.geometry.Rect
import java.io.File

/**
 * Avatar cropping screen model (CroppingScreenViewModel and CroppingComposables): the intents the
 * screen sends, the state it renders and the effects the router reacts to.
 */
sealed interface CroppingIntent

/** The picked or captured image to crop, by its file path. */
data class ImageSelected(val imagePath: String) : CroppingIntent

/** The crop overlay moved; the rect is in 0..1 fractions of the image size. */
data class CropRectChanged(val rect: Bounds) : CroppingIntent

data object CropRequested : CroppingIntent

data object CancelRequested : CroppingIntent

data object RetryRequested : CroppingIntent

/** What CroppingContent renders. */
sealed interface CroppingContentState

/** No image selected yet. */
data object InitialState : CroppingContentState

/** The image being cropped and, once the overlay has reported one, the crop rect (0..1). */
data class CroppingState(
    val imagePath: String,
    val cropRect: Bounds? = null,
) : CroppingContentState

/** Java face of the state the screen shows before the first emission. */
object CroppingStateDefaults {
    @JvmField
    val INITIAL: CroppingContentState = InitialState
}

/** Effect: the cropped, downscaled JPEG was written to imagePath. */
data class CroppedImage(val imagePath: String)

/** Effect: the crop has to be offered again. */
data object ShowRetry

/** The crop fractions as a geometry rect with the same edges. */
fun Bounds.toRect(): Rect = Rect(left, top, right, bottom)

object ImageStore {
    /** Decodes the file at path; a file that can't be decoded throws. */
    fun decodeBitmap(path: String): Bitmap = BitmapFactory.decodeFile(path)!!
}

/** Where the cropping screen writes its temporary files: the app's cache directory. */
class TempFileStore(context: Context) {
    val tempDir: Lazy<File> = lazy { context.cacheDir }
}

class CroppedImageRepository(val store: TempFileStore)

/** Use-case face of the cropped image repository, as the view model holds it. */
class CroppedImageSource(val repository: CroppedImageRepository)
