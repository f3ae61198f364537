package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The area editor's "discard changes?" confirmation (location picker, live location screen): OK
 * runs [discard]; either button closes the dialog, which ConfirmDialogFragment leaves to its
 * callback.
 */
class DiscardCallback(
    private val dialog: DialogFragment,
    private val discard: () -> Unit
) : ConfirmDialogCallback {
    override fun onOkClick() {
        discard()
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
