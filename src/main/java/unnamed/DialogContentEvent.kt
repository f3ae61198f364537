package unnamed

/**
 * New content for the login screen's dialog; cancelable tells whether it may be dismissed from
 * outside its buttons.
 */
class DialogContentEvent(
    val confirmAction: (() -> Unit)?,
    val dismissAction: (() -> Unit)?,
    val title: String,
    val message: String,
    val confirmText: String,
    val dismissText: String,
    val cancelable: Boolean,
) : DialogEvent()
