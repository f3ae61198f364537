package unnamed

import android.content.DialogInterface

/**
 * Cancel listener of a plain notice dialog (the live location screen's "already shared" error):
 * a cancel closes it like its OK button (DialogClickListener's default).
 */
class DialogCancelListener : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
