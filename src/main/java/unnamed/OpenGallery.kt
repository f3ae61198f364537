package unnamed

/**
 * One-off request from the sending editor to the UI: open the gallery.
 */
data object OpenGallery : MediaEditorState
