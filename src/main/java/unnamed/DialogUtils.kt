package unnamed

import android.content.DialogInterface
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * Gives a shown AlertDialog the app's dialog text sizes: 16sp message and buttons (as
 * DialogShowListener does for the call dialog).
 */
object DialogUtils {
    @JvmStatic
    fun customize(dialog: AlertDialog) {
        dialog.findViewById<TextView>(android.R.id.message)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
}
