package unnamed

/**
 * New content for a screen's dialog; its visibility is changed by a separate DialogVisibility.
 */
class DialogContent(
    val title: String,
    val content: String,
    val positiveButtonLabel: String = "",
    val negativeButtonLabel: String = "",
    val positiveEvent: (() -> Unit)? = null,
    val negativeEvent: (() -> Unit)? = null,
) : DialogEvent()
