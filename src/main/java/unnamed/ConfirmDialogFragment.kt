/*
 * Shows a confirmation dialog whose title, message and button labels come from the fields that
 * configure sets. onCreateView reads those fields only once, when it builds the view, so configure
 * must run before the dialog is shown; later calls don't change the text already on screen. The OK
 * and Cancel clicks are passed to the callback.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.TextView

class ConfirmDialogFragment : DialogFragment() {
    var title: String? = ""
    var message: String? = ""
    var okText: String? = ""
    var cancelText: String? = ""
    var callback: ConfirmDialogCallback? = null
    lateinit var dialogOkOption: Button
    lateinit var dialogCancelOption: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v: View = inflater.inflate(R.layout.material_alert_dialog, container, false)
        // The transparent background lets the layout's own shape show through. requestFeature is
        // only accepted before the window's content is added, which is why it runs while the view
        // is being built.
        if (getDialog() != null) {
            if (getDialog()!!.getWindow() != null) {
                getDialog()!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                getDialog()!!.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        val dialogTitle: TextView = v.findViewById(R.id.dialog_title)
        dialogTitle.text = title
        val dialogMessage: TextView = v.findViewById(R.id.dialog_message)
        dialogMessage.text = message
        dialogOkOption = v.findViewById(R.id.button_ok)
        dialogOkOption.text = okText
        // If no callback was set, the click does nothing. Neither listener dismisses the dialog
        // itself.
        dialogOkOption.setOnClickListener {
            callback?.onOkClick()
        }
        dialogCancelOption = v.findViewById(R.id.button_cancel)
        dialogCancelOption.text = cancelText
        dialogCancelOption.setOnClickListener {
            callback?.onCancelClick()
        }
        return v
    }

    /**
     * Set values for dialog fragment and interface for ok and cancel click functions.
     */
    fun configure(title: String?, message: String?, okText: String?, cancelText: String?, callback: ConfirmDialogCallback?) {
        this.title = title
        this.message = message
        this.okText = okText
        this.cancelText = cancelText
        this.callback = callback
    }
}
