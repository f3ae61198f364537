package unnamed

/**
 * A text placed on a media item of the sending editor (EditRequest.texts): its content, colour
 * (ARGB), font weight and alignment codes, position, scale, rotation, measured size and offset.
 * ImageEditor draws it onto the saved image; SendingScreenViewModel adds and edits it.
 */
data class TextItem(
    @JvmField val content: String,
    @JvmField val color: Int,
    @JvmField val fontWeight: Int,
    @JvmField val alignment: Int,
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val rotation: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
)
