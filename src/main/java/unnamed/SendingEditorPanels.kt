package unnamed

// Two values of the sending editor's state (SendingUiState) that SendingScreenViewModel writes.

/**
 * The background of the selected text (BackgroundColorSelected sets the colour as ARGB,
 * BackgroundAlphaChanged its alpha); black and opaque at start, like the brush.
 */
data class SendingBackground(val color: Int, val alpha: Float)

/** Whether the text editor is shown (selecting a text item shows it). */
data class EditorVisibility(val isVisible: Boolean)
