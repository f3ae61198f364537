package unnamed

import android.graphics.RectF

/**
 * One media item of the sending screen with its edits, as SendingDataSource, GalleryDataSource and
 * FilePickerDataSource build it and ImageEditor.saveEditedImage renders it (path, strokes, texts,
 * crop, pathItems, circleItems are the names the compiled Java reads).
 */
data class EditRequest(
    @JvmField val selectedTextIndex: Int,
    @JvmField val path: String,
    @JvmField val text: String,
    @JvmField val mentions: List<MentionSpan>,
    @JvmField val bodyProtobufMeta: String?,
    @JvmField val strokes: List<Any?>,
    @JvmField val isDrawingEnabled: Boolean,
    @JvmField val texts: List<TextItem>,
    @JvmField val isTextEnabled: Boolean,
    @JvmField val crop: CropInfo,
    @JvmField val isCropped: Boolean,
    @JvmField val pathItems: List<Any?>,
    @JvmField val circleItems: List<android.graphics.Rect>,
    @JvmField val isBlurEnabled: Boolean,
    @JvmField val trim: Any?,
)

/**
 * Crop of a media item: the kept rectangle as fractions of the image (0..1 on both axes), the
 * rotation and the flip; the defaults are the full frame, unrotated, unflipped.
 */
data class CropInfo(
    @JvmField val cropRect: RectF = RectF(0f, 0f, 1f, 1f),
    @JvmField val rotation: Float = 0f,
    @JvmField val flip: Float = 1f,
)

/** A mention inside a text: where it starts and how many characters it covers (Java reads start() and length()). */
data class MentionRange(
    @get:JvmName("start") val start: Int,
    @get:JvmName("length") val length: Int,
)
