package unnamed

/**
 * What the login screen's dialog shows; hidden and empty at first.
 */
data class DialogUiState(
    val isVisible: Boolean = false,
    val title: String = "",
    val message: String = "",
    val confirmText: String = "",
    val dismissText: String = "",
    val confirmAction: (() -> Unit)? = null,
    val dismissAction: (() -> Unit)? = null,
)
