/*
 * Shows a title-less feedback dialog with two buttons and records the user's choice in the stored
 * user data. onCreateDialog styles the window, onViewCreated wires both buttons to onClick, and
 * onClick either opens an email draft and turns off the rate prompt, or moves the prompt's start
 * time later, dismissing in both cases.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.melronix.messenger.R
import com.melronix.messenger.utils.AppUtils
import com.melronix.twandroid.Melronix

class FeedbackDialogFragment :
    DialogFragment(R.layout.dialog_send_feedback),
    View.OnClickListener {

    lateinit var sendFeedbackButton: View
    lateinit var laterButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // A dim of 0.7 darkens most of the screen behind the dialog.
        dialog.window!!.attributes.dimAmount = 0.7f

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendFeedbackButton = view.findViewById(R.id.feedback_button)
        laterButton = view.findViewById(R.id.later_button)

        // Both buttons share this fragment as listener, so onClick has to tell them apart.
        sendFeedbackButton.setOnClickListener(this)
        laterButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Identity comparison against the stored buttons picks the branch, and any other view does
        // nothing.
        if (view == sendFeedbackButton) {
            AppUtils.composeEmail(requireActivity(), "[Messenger Android] Feedback", arrayOf("support@feedback.example"), null)
            val secureStorage = Melronix.getInstance().secureStorage
            val userData = secureStorage.userData
            // The changed user data is assigned back to the userData property after the email
            // draft is requested.
            secureStorage.userData = userData.setShouldShowRateDialog(false)
            dismiss()
        } else if (view == laterButton) {
            val secureStorage = Melronix.getInstance().secureStorage
            val userData = secureStorage.userData
            // Postpone the rate dialog by one day (in milliseconds)
            secureStorage.userData = userData.setShowRateDialogFrom(
                userData.showRateDialogFrom + 86400000L)
            // Each tap adds a day to the current value, so a start of 1,000 becomes 86,401,000.
            dismiss()
        }
    }
}
