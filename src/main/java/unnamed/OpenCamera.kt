package unnamed

/**
 * One-off request from the sending editor to the UI: open the camera.
 */
data object OpenCamera : MediaEditorState
