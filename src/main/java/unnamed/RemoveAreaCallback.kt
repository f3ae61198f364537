package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The area editor's "remove area?" confirmation (location picker, live location screen): OK runs
 * [remove]; either button closes the dialog, which ConfirmDialogFragment leaves to its callback.
 */
class RemoveAreaCallback(
    private val dialog: DialogFragment,
    private val remove: () -> Unit
) : ConfirmDialogCallback {
    override fun onOkClick() {
        remove()
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
