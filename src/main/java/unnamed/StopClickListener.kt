package unnamed

import android.view.View

/**
 * The two buttons of LiveLocationStopDialog, told apart by kind: 0 stops the live location
 * sharing (the dialog's clearable action) and closes the dialog, 1 only closes it.
 */
class StopClickListener(@JvmField val kind: Int) : View.OnClickListener {
    @JvmField
    var dialog: LiveLocationStopDialog? = null

    override fun onClick(v: View?) {
        val dialog = dialog!!
        if (kind == 0) {
            dialog.clearable?.onAction()
        }
        dialog.dismiss()
    }
}
