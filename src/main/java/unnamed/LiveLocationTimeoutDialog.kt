/*
 * Dialog that asks the user to pick a live-location duration from a radio group, reports it as an
 * Int through listener, then dismisses itself; cancel dismisses without reporting anything.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.melronix.messenger.R

class LiveLocationTimeoutDialog : DialogFragment() {
    /**
     * Must be assigned before share is tapped.
     */
    var listener: IntValueListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewRoot = inflater.inflate(R.layout.live_location_timeout_dialog, container, false)
        val dialog = dialog
        // The dialog exists by the time onCreateView runs; requestFeature has to be called before
        // content is added, which is why the window is set up here.
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        val options: RadioGroup = viewRoot.findViewById(R.id.options)
        val share = viewRoot.findViewById<View>(R.id.button_share)
        share.setOnClickListener { view: View? ->
            val checkedBtnId = options.checkedRadioButtonId
            // Requires a checked option whose button tag holds the seconds (an XML tag is a String,
            // read as an Int), and a listener set beforehand. Otherwise the !! throws.
            listener!!.onValue(
                (viewRoot.findViewById<View>(checkedBtnId).tag as String).toInt()
            )
            // Dismisses only after the listener has received the value.
            dismiss()
        }
        val cancel = viewRoot.findViewById<View>(R.id.button_cancel)
        cancel.setOnClickListener { view: View? -> dismiss() }
        return viewRoot
    }
}
