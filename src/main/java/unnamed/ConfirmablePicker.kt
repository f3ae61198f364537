package unnamed

/**
 * Marks an AttachmentPickerFragment whose choice is confirmed with the done button
 * (AttachmentPickerFragment.isDoneVisible shows it only for pickers that implement this).
 */
interface ConfirmablePicker
