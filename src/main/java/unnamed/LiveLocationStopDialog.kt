/*
 * Dialog fragment that asks the user to confirm stopping live location sharing for a chat. It
 * inflates its own layout and makes the dialog window transparent with no title. It puts the chat
 * title into the description and hands both buttons to click listeners that point back at this
 * dialog.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melronix.core.entities.IChat
import com.melronix.messenger.R

class LiveLocationStopDialog : DialogFragment() {
    @JvmField
    var clearable: Clearable? = null

    @JvmField
    var mChat: IChat? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.live_location_stop_dialog, container, false)
        // The window changes apply only when the fragment already has a dialog with a window;
        // otherwise the view is returned as inflated.
        if (dialog != null) {
            val dialog = dialog
            if (dialog!!.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        val liveLocationStopDescription = view.findViewById<TextView>(R.id.live_location_stop_sharing_description)
        // With no chat set, the description keeps whatever text the layout gives it.
        if (mChat != null) {
            liveLocationStopDescription.text = getString(R.string.location_sharing_stop_dialog_title, mChat!!.title)
        }
        val doneButton = view.findViewById<View>(R.id.button_stop)
        // Both buttons use StopClickListener, told apart only by the constructor argument: 0 for
        // stop and 1 for cancel. Each listener gets this dialog so it can act on it.
        val stopListener = StopClickListener(0)
        stopListener.dialog = this
        doneButton.setOnClickListener(stopListener)
        val cancelButton = view.findViewById<View>(R.id.button_cancel)
        val cancelListener = StopClickListener(1)
        cancelListener.dialog = this
        cancelButton.setOnClickListener(cancelListener)

        return view
    }
}
