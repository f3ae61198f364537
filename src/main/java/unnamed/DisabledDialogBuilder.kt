package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.DialogFragment

/**
 * The dialog of a blocking dialog fragment (the access code, a disabled organisation): it cannot
 * be cancelled, and the back key leaves the app instead of closing it.
 *
 * @property variant which screen the dialog belongs to (0 access code, 2 organisation disabled).
 */
class DisabledDialogBuilder(
    fragment: DialogFragment,
    private val activity: Activity,
    @JvmField val variant: Int,
) : Dialog(activity, fragment.theme) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        activity.finishAffinity()
    }
}
