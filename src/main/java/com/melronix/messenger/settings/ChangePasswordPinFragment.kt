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
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ThemedEditText2
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.twandroid.Melronix
import androidx.appcompat.app.AlertDialog as CallDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentResultContract

/**
 * Screen where the user enters a code of R.integer.pin_length characters; the entry becomes the
 * new password, and the old one comes from cached auth data.
 */
class ChangePasswordPinFragment : Fragment(R.layout.fragment_change_password_pin),
    TextWatcher {

    private var progressDialog: CallDialog? = null

    companion object {
        const val SHOULD_CLOSE_ACTIVITY = "SHOULD_CLOSE_ACTIVITY"
    }

    private var shouldCloseActivity = false

    /** Set by ChangePasswordPinActivity from its SHOULD_RESET_PASSWORD extra. */
    var shouldResetPassword = false

    /**
     * Registered as a property so it exists before the fragment is started, which the result API
     * requires; a RESULT_OK result closes the whole activity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(IntentResultContract()) {
            if (it?.resultCode == Activity.RESULT_OK){
                requireActivity().finish()
            }
        }

    private var isSubmitting = false

    private lateinit var pinEditText: ThemedEditText2
    private lateinit var loadingIndicatorWrapper: View
    private lateinit var loadingIndicator: ThemedLoadingIndicator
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
        pinNotReceived.setOnClickListener {
            progressDialog = CallDialog(requireContext())
            // Missing auth or login data turns into empty strings instead of null for the reset
            // request.
            val password = Melronix.getInstance().getAuthData()?.password.orEmpty()
            val cachedEmail = Melronix.getInstance().getLogInData()?.user.orEmpty()
            Melronix.getInstance().getUsersHandler()
                .resetPassword(cachedEmail, password, object : OnPasswordReset {
                    override fun onResetSucceeded() {
                        progressDialog?.dismiss()
                        Toast.makeText(
                            requireContext(),
                            R.string.passcode_sent,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    override fun onResetFailed() {
                        progressDialog?.dismiss()
                        // The dialog is dismissed first and then reused to show the error.
                        progressDialog?.showDialog(
                            CallDialog.DialogType.OK,
                            getString(R.string.error),
                            getString(R.string.an_error_occured)
                        )
                    }
                })
        }

        nextButton = view.findViewById(R.id.change_password_button)
        nextButton.setOnClickListener{
            // An empty entry does nothing; the button itself is enabled only at exactly pin_length
            // characters.
            if (pinEditText.getInputText().isNotEmpty()) {
                sendChangePassword()
            }
        }

        // The result listener is registered once per view creation; sendChangePassword only starts
        // the request and reports through this listener.
        Melronix.getInstance().getUsersHandler().changePassword(object : OnPasswordChange {
            override fun onChangeSucceeded() {
                requireActivity().finish()
            }

            override fun onChangeFailed(errorCode: Int) {
                // Clearing the flag on failure allows another attempt; on success the activity
                // finishes, so the flag stays set.
                isSubmitting = false
                updateLoadingIndicator()
                when (errorCode) {
                    // progressDialog is created only by the "not received" click, so without that
                    // click these dialogs are not shown.
                    OnPasswordChange.ErrorCodes.WRONG_PASSWORD_CODE -> progressDialog?.showDialog(
                        CallDialog.DialogType.OK,
                        getString(R.string.error),
                        getString(R.string.wrong_password)
                    )
                    else -> {
                        progressDialog?.showDialog(
                            CallDialog.DialogType.OK,
                            getString(R.string.error),
                            getString(R.string.an_error_occured)
                        )
                    }
                }
            }
        })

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

    private fun sendChangePassword(){
        // Guards against double submission until the failure callback clears the flag.
        if (!isSubmitting) {
            isSubmitting = true

            updateLoadingIndicator()

            val oldPassword = Melronix.getInstance().getAuthData()?.password.orEmpty()
            val newPassword = pinEditText.getInputText()
            Melronix.getInstance().getUsersHandler().changePassword(oldPassword, newPassword)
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
