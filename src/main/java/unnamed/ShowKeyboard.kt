package unnamed

/**
 * One-off request from the sending editor to the UI: show the keyboard.
 */
data object ShowKeyboard : MediaEditorState
