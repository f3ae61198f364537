@file:JvmName("DialogStateCopy")

package unnamed

/**
 * The data-class copy of [DialogState] for the Kotlin view models: every field not named keeps its
 * current value.
 */
fun DialogState.copy(
    isDialogVisible: Boolean = this.isDialogVisible,
    dialogTitle: String = this.dialogTitle,
    dialogText: String = this.dialogText,
    confirmText: String = this.confirmText,
    dismissText: String = this.dismissText,
    confirmListener: (() -> Unit)? = this.confirmListener as (() -> Unit)?,
    dismissListener: (() -> Unit)? = this.dismissListener as (() -> Unit)?,
): DialogState = DialogState(
    confirmListener, dismissListener, dialogTitle, dialogText, confirmText, dismissText, isDialogVisible
)
