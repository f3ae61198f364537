package com.melronix.messenger.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import unnamed.ChangePasswordClickListener2
import unnamed.ChangePasswordResultHandler
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ThemedEditText2
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.twandroid.Melronix
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * Screen where the user enters the PIN of R.integer.pin_length characters that the password
 * change request sends; the PIN goes with the reset flag to ChangePasswordActivity, where the new
 * password is set.
 */
class ChangePasswordPinFragment : Fragment(R.layout.fragment_change_password_pin),
    TextWatcher {

    @JvmField
    var progressDialog: AlertDialog? = null

    companion object {
        const val SHOULD_CLOSE_ACTIVITY = "SHOULD_CLOSE_ACTIVITY"
    }

    @JvmField
    var shouldCloseActivity = false

    /** Set by ChangePasswordPinActivity from its SHOULD_RESET_PASSWORD extra. */
    var shouldResetPassword = false

    /**
     * Registered as a property so it exists before the fragment is started, which the result API
     * requires; a RESULT_OK result closes the whole activity.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK){
                requireActivity().finish()
            }
        }

    private var isSubmitting = false

    private var pinRequested = false

    lateinit var pinEditText: ThemedEditText2
    lateinit var loadingIndicatorWrapper: View
    lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var nextButton: ImageView

    /**
     * The dialog is released here so it cannot outlive the fragment's context.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation with the flag set, the activity is finished and view setup is skipped,
        // so the lateinit views stay unassigned.
        savedInstanceState?.let {
            shouldCloseActivity = it.getBoolean(SHOULD_CLOSE_ACTIVITY)
            if (shouldCloseActivity && activity != null) {
                requireActivity().finish()
                return
            }
        }

        pinEditText = view.findViewById(R.id.change_password_pin)
        pinEditText.textWatcher = this

        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        loadingIndicator = view.findViewById(R.id.loading_indicator)

        val pinNotReceived = view.findViewById<TextView>(R.id.change_password_pin_not_received)
        // Requests the PIN again: shows the loading overlay and calls changePassword with the
        // fragment's result handler (ChangePasswordClickListener2 kind 0).
        pinNotReceived.setOnClickListener(ChangePasswordClickListener2(0).also { it.fragment = this })

        nextButton = view.findViewById(R.id.change_password_button)
        // Opens ChangePasswordActivity with the reset flag and the entered PIN
        // (ChangePasswordClickListener2's other kind); the button itself is enabled only at
        // exactly pin_length characters.
        nextButton.setOnClickListener(ChangePasswordClickListener2(1).also { it.fragment = this })

        // Requesting a password change makes the backend send the PIN this screen asks for;
        // ChangePasswordResultHandler hides the loading overlay and shows any error.
        if (savedInstanceState == null && !pinRequested) {
            pinRequested = true
            Melronix.getInstance().getUsersHandler().changePassword(ChangePasswordResultHandler().also { it.fragment = this })
        }

        // Sets the initial button state before any text change fires the watcher.
        updateNextButtonState();
    }

    private fun updateNextButtonState() {
        if (pinEditText.getInputText().length == resources.getInteger(R.integer.pin_length)) {
            nextButton.isEnabled = true
            nextButton.setImageResource(R.drawable.next_button1_active)
        } else {
            nextButton.isEnabled = false
            nextButton.setImageResource(R.drawable.next_button1_inactive)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Runs on every edit so the button follows the current length.
     */
    override fun afterTextChanged(s: Editable) {
        updateNextButtonState()
    }

    /**
     * Only the close flag is saved; super is not called here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SHOULD_CLOSE_ACTIVITY, shouldCloseActivity)
    }

    /**
     * The wrapper and the indicator are toggled together so the overlay never shows without the
     * spinner.
     */
    private fun updateLoadingIndicator() {
        loadingIndicatorWrapper.visibility = if (isSubmitting) View.VISIBLE else View.GONE
        if (isSubmitting) {
            loadingIndicator.visibility = View.VISIBLE
        } else {
            loadingIndicator.visibility = View.GONE
        }
    }
}
