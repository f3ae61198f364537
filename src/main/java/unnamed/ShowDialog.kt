package unnamed

/**
 * Sets the content of a signup screen's dialog (not its visibility; DialogVisibility does that).
 */
class ShowDialog(
    val title: String = "",
    val message: String = "",
    val confirmText: String = "",
    val dismissText: String = "",
    val confirmListener: (() -> Unit)? = null,
    val dismissListener: (() -> Unit)? = null,
) : DialogEvent()
