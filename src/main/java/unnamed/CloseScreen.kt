package unnamed

/**
 * Request to close the screen (sending editor uiState; also emitted as a list-members event).
 */
data object CloseScreen : MediaEditorState
