/*
 * Dialog asking the user to rate the app, with four buttons wired in onViewCreated and handled in
 * one onClick. Like opens the app's store page and turns the dialog off, dislike opens
 * FeedbackDialogFragment, don't-ask turns the dialog off, and close pushes the next showing back a
 * day. Like, don't-ask and close write to the user data in secure storage, and every choice then
 * dismisses the dialog. The buttons are lateinit and assigned in onViewCreated, which runs before
 * onStart and onClick read them.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IUserData
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix

class RateAppDialogFragment : DialogFragment(R.layout.dialog_rate_app), View.OnClickListener {
    companion object {}

    lateinit var likeButton: View
    lateinit var dislikeButton: View
    lateinit var dontAskButton: View
    lateinit var closeButton: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Wraps the window to its content and dims what lies behind to 0.7; window is
        // force-unwrapped, so a dialog without a window throws here.
        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.attributes.dimAmount = 0.7f
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Missing arguments and a missing SHOW_DONT_ASK key both count as true, so the don't-ask
        // button shows unless the caller passed false.
        val showDontAskButton = arguments?.getBoolean("SHOW_DONT_ASK", true) ?: true
        if (showDontAskButton) {
            dontAskButton.visibility = View.VISIBLE
        } else {
            dontAskButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        likeButton = view.findViewById(R.id.like_button)
        dislikeButton = view.findViewById(R.id.dislike_button)
        dontAskButton = view.findViewById(R.id.dont_ask_button)
        closeButton = view.findViewById(R.id.close_button)

        likeButton.setOnClickListener(this)
        dislikeButton.setOnClickListener(this)
        dontAskButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
    }

    /**
     * Click listener.
     *
     * @param v View that was clicked.
     */
    override fun onClick(v: View?) {
        when {
            // Like button was clicked.
            v == likeButton -> {
                val uri = Uri.parse("market://details?id=com.example.app")
                val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)

                // NO_HISTORY keeps the store activity out of the back stack once the user leaves
                // it; NEW_DOCUMENT together with MULTIPLE_TASK opens it in a new task of its own.
                val intentFlags = (Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                goToMarketIntent.addFlags(intentFlags)
                // If no app handles the market: scheme, the web page for the same id is opened
                // instead.
                try {
                    startActivity(goToMarketIntent)
                } catch (e: ActivityNotFoundException) {
                    val uriString = "http://play.google.com/store/apps/details?id=com.example.app"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString)))
                }

                // Don't show the rate dialog again.
                val secureStorage: ISecureStorage = Melronix.getInstance().secureStorage
                val userData: IUserData = secureStorage.userData
                secureStorage.setUserData(userData.setShouldShowRateDialog(false))

                dismiss()
            }
            // Dislike button was clicked.
            v == dislikeButton -> {
                // Shown through the parent's fragment manager with an empty tag, so it is not
                // removed along with this dialog, which is dismissed next.
                FeedbackDialogFragment().show(parentFragmentManager, "")
                dismiss()
            }
            // Don't want to rate button was clicked.
            v == dontAskButton -> {
                // Don't show the rate dialog again.
                val secureStorage: ISecureStorage = Melronix.getInstance().secureStorage
                val userData: IUserData = secureStorage.userData
                secureStorage.setUserData(userData.setShouldShowRateDialog(false))
                dismiss()
            }
            v == closeButton -> {
                // Delay next rate message for one more day.
                val showRateFromDelay: Long = 86400000L

                val secureStorage: ISecureStorage = Melronix.getInstance().secureStorage
                val userData: IUserData = secureStorage.userData
                // Adds one day, 86,400,000 ms, to the stored start time rather than to the current
                // time: a stored value T becomes T + 86,400,000.
                secureStorage.setUserData(
                    userData.setShowRateDialogFrom(userData.showRateDialogFrom + showRateFromDelay)
                )
                dismiss()
            }
        }
    }
}
