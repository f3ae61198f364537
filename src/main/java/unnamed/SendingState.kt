package unnamed

import android.graphics.Rect

/**
 * State of the sending screen as its back handler (LambdaDispatcher3 case 16) reads it: only an
 * EditingState can raise the discard prompt; any other state goes back or finishes.
 */
interface SendingState

/**
 * The editor open on media: the four edit modes, the current item and the items, and whether the
 * screen was opened from the camera (going back to the camera then never prompts).
 */
class EditingState(
    val cropState: EditModeState,
    val textState: EditModeState,
    val drawState: EditModeState,
    val blurState: EditModeState,
    val currentIndex: Int,
    val mediaItems: List<EditedMedia>,
    val openedFromCamera: Boolean,
) : SendingState

/** Whether one edit mode of the sending editor (draw, text, crop, blur) is on. */
class EditModeState(val isActive: Boolean)

/**
 * One media item's edits as the back handler checks them: per mode whether the item holds saved
 * changes, and the drawings, texts, blur areas/strokes and crop themselves.
 */
class EditedMedia(
    val drawingsChanged: Boolean,
    val textsChanged: Boolean,
    val cropChanged: Boolean,
    val blurChanged: Boolean,
    val drawings: List<DrawPathWithPaint>,
    val texts: List<TextOverlay>,
    val blurAreas: List<Rect>,
    val blurStrokes: List<AndroidBlurPath>,
    val crop: CropInfo,
)

/** A text placed on a media item; an empty last text counts as no text to discard. */
class TextOverlay(val text: String)
