package unnamed

/**
 * An event a signup screen's view model applies to its dialog: its visibility (DialogVisibility)
 * or its content (DialogContent, DialogContentEvent, ShowDialog).
 */
abstract class DialogEvent
