package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.melronix.media.presentation.sending.model.Mention

// Intents, editor values, mappers and use cases of the media sending editor as
// SendingScreenViewModel.onIntent handles them. The intents the Java screen builds itself live in
// their own files (MediaSelectedEvent, MediaTextChanged, MentionSelected, MentionRemoved,
// DiscardChanges, DoneState, TextAlignSelection, ...); these are the others the view model names.

/** Media to show were requested (handled by the view model's loader), with the values the media activity was launched with. */
class MediaLoadRequested(
    val chatId: String,
    val message: String,
    val mentions: List<Mention>,
    val replyId: String?,
    val attachmentPath: String,
) : DiscardChangesAware

/** Sharing the edited media was requested. */
class ShareRequested : DiscardChangesAware

/** Processing (saving) the edited media was requested. */
class ProcessRequested : DiscardChangesAware

/** A snapshot of the crop was requested. */
class CropSnapshot : DiscardChangesAware

/** A resource (media) was picked for the editor. */
class SelectResource : DiscardChangesAware

/** The media item at [index] was removed from the list. */
data class MediaRemoved(val index: Int) : DiscardChangesAware

object CapturePhoto : DiscardChangesAware
object DrainPaths : DiscardChangesAware
object RemoveSnapshot : DiscardChangesAware
object Dismiss : DiscardChangesAware
object TurnCamera : DiscardChangesAware
object CancelDiscard : DiscardChangesAware
object UndoDrawPath : DiscardChangesAware
object UndoBlur : DiscardChangesAware
object AddTextItem : DiscardChangesAware
object CloseRotation : DiscardChangesAware
object Reset : DiscardChangesAware
object ClearAll : DiscardChangesAware
object CancelCrop : DiscardChangesAware
object RotateMedia : DiscardChangesAware
object UpdateQuality : DiscardChangesAware
object CloseEraser : DiscardChangesAware
object ClosePreview : DiscardChangesAware
object DismissRotation : DiscardChangesAware
object DismissCrop : DiscardChangesAware
object ApplyChanges : DiscardChangesAware
object ConfirmChanges : DiscardChangesAware
object SendMedia : DiscardChangesAware

/** The discard sheet's choices beyond the four editing modes: leave for the gallery (discard) or finish (continue). */
data object DiscardEvent : DiscardChangesAware
data object ContinueEvent : DiscardChangesAware

data class BackgroundColorSelected(val color: Color) : DiscardChangesAware

data class BackgroundAlphaChanged(val alpha: Float) : DiscardChangesAware

/** A drawing stroke was finished on the editor's canvas. */
data class PathDrawn(val drawing: DrawPathWithPaint2) : DiscardChangesAware

/** The text item at [index] of the selected media was moved, resized or edited. */
data class TextItemUpdated(val information: TextInformation, val index: Int) : DiscardChangesAware

data class TextItemSelected(val index: Int) : DiscardChangesAware

data class TextColorChanged(val index: Int, val color: Color) : DiscardChangesAware

data class TextFontChanged(val font: FontWeight, val index: Int) : DiscardChangesAware

data class TextInputChanged(val value: String) : DiscardChangesAware

/** The crop rectangle changed: bounds as fractions of the image, scale and rotation. */
data class CropChanged(val crop: Crop) : DiscardChangesAware {
    data class Crop(val bounds: Rect, val scale: Float, val rotation: Float)
}

data class SelectionChanged(val value: Int) : DiscardChangesAware

/** The blur areas (face rectangles) of the selected media changed. */
data class BoundsChanged(val rects: List<Rect>) : DiscardChangesAware

/** A result came back from another screen (picked media). */
data class ResultReceived(val result: Any?) : DiscardChangesAware

data class ValueChanged(val value: Float) : DiscardChangesAware

/**
 * A blur stroke in framework types, as the blur use case stores it (BlurPath's slots: the view
 * size the path was drawn in, its translation, the crop rectangle and rotation).
 */
data class AndroidBlurPath(
    val path: Path,
    val targetWidth: Float,
    val targetHeight: Float,
    val translateX: Float,
    val translateY: Float,
    val cropRect: RectF,
    val rotation: Float,
)

/** A crop in framework types: the kept rectangle, scale and rotation. */
data class CropArea(val bounds: RectF, val scale: Float, val rotation: Float)

/** A mention inside the caption of a media item: the mentioned id and where it starts. */
data class MentionSpan(val id: String?, val start: Int)

fun interface MentionMapper {
    fun map(mention: Mention): MentionSpan
}

/** Maps a Compose text alignment code to the code the saved text item keeps. */
fun interface TextAlignmentMapper {
    fun map(textAlign: Int): Int
}

/** Maps a font weight to the code the saved text item keeps. */
fun interface FontMapper {
    fun map(font: FontWeight): Int
}

/** Maps a result from another screen to the media item the editor adds. */
fun interface MediaItemMapper {
    fun map(result: Any?): Any?
}

/** Mappers the view model is handed but does not call itself. */
interface DrawPathMapper
interface TextItemMapper
interface CropMapper
interface BlurPathMapper

/** The media items' repository; its data source is the screen's SendingDataSource. */
class MediaItemRepository(@JvmField val dataSource: Any)

/** An editing use case of the sending screen over the media items' repository. */
interface MediaItemUseCase {
    val repository: MediaItemRepository
    fun execute()
    fun replace(value: Boolean)
    fun update(value: Any?)
    fun submit(value: Any?)
    fun updateAll(values: List<Any?>)
}

interface EditorUseCase : MediaItemUseCase
interface SelectionUseCase : MediaItemUseCase
interface StateUseCase : MediaItemUseCase
interface UpdateUseCase : MediaItemUseCase
