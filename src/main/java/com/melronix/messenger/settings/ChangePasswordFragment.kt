/*
 * Lets the user choose a new password. Both text fields feed one TextWatcher, which re-checks the
 * length and character-class rules from the app settings after every edit, ticks one checkbox per
 * rule, and enables the submit button only when all rules pass and both entries match. Submitting
 * sends the PIN and the new password to the users handler, with a ChangePasswordCallback that
 * holds this fragment. The host activity must set pin and shouldResetPassword. A saved
 * shouldCloseActivity flag makes a recreated fragment finish its activity straight away.
 */
package com.melronix.messenger.settings

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.melronix.core.entities.IAppSettings
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.ThemedCheckBox2
import com.melronix.messenger.uicomponents.ThemedEditText2
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.twandroid.Melronix

import androidx.appcompat.app.AlertDialog
import unnamed.ChangePasswordCallback

class ChangePasswordFragment: Fragment(R.layout.fragment_change_password), TextWatcher {

    companion object {
        private const val SHOULD_CLOSE_ACTIVITY_EXTRA = "SHOULD_CLOSE_ACTIVITY"
    }

    lateinit var newPasswordEditText: ThemedEditText2
    private lateinit var repeatPasswordEditText: ThemedEditText2
    private lateinit var passwordLengthCheckBox: ThemedCheckBox2
    private lateinit var digitCheckBox: ThemedCheckBox2
    private lateinit var upperCheckBox: ThemedCheckBox2
    private lateinit var lowerCheckBox: ThemedCheckBox2
    private lateinit var symbolCheckBox: ThemedCheckBox2
    private lateinit var changePasswordButton: ImageView
    private lateinit var loadingIndicatorWrapper: View
    lateinit var loadingIndicator: ThemedLoadingIndicator

    /**
     * Exposed as a plain field. onDestroy dismisses and clears it so the dialog does not outlive
     * the fragment.
     */
    @JvmField
    var progressDialog: AlertDialog? = null

    /**
     * Written to the state bundle in onSaveInstanceState. When it is true on recreation, the
     * fragment finishes its activity instead of building the form.
     */
    @JvmField
    var shouldCloseActivity = false
    var pin: String? = null

    var shouldResetPassword = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The result defaults to cancelled, so leaving the screen reports RESULT_CANCELED unless
        // another result is set later.
        requireActivity().setResult(Activity.RESULT_CANCELED)

        // The also call copies the saved flag into shouldCloseActivity before the comparison. A
        // null bundle or a missing key gives false or null, and the form is built as usual.
        if (savedInstanceState?.getBoolean(SHOULD_CLOSE_ACTIVITY_EXTRA)?.also { shouldCloseActivity = it } == true && activity != null) {
            requireActivity().finish()
            return
        }

        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)

        loadingIndicator = view.findViewById(R.id.loading_indicator)

        newPasswordEditText = view.findViewById(R.id.new_password)
        newPasswordEditText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        // Both fields share this fragment as their watcher, so editing either one re-runs
        // validation, including the match check.
        newPasswordEditText.textWatcher = this

        repeatPasswordEditText = view.findViewById(R.id.repeat_password)
        repeatPasswordEditText.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        repeatPasswordEditText.textWatcher = this

        changePasswordButton = view.findViewById(R.id.change_password_button)
        changePasswordButton.setOnClickListener {
            // the PIN entered before and the new password; ChangePasswordCallback hides the loader
            loadingIndicator.visibility = View.VISIBLE
            // pin is passed exactly as the activity set it. It is null when the launching intent
            // carried no PIN extra.
            Melronix.getInstance().usersHandler.setPassword(pin, newPasswordEditText.getInputText(),
                ChangePasswordCallback().also { it.fragment = this })
        }

        val appSettings = Melronix.appSettings()

        passwordLengthCheckBox = view.findViewById(R.id.password_length_checkbox)
        digitCheckBox = view.findViewById(R.id.password_digit_checkbox)
        lowerCheckBox = view.findViewById(R.id.password_lower_checkbox)
        upperCheckBox = view.findViewById(R.id.password_upper_checkbox)
        symbolCheckBox = view.findViewById(R.id.password_symbol_checkbox)

        // Only the length rule gets a description filled in at runtime, showing the minimum length
        // from the settings.
        passwordLengthCheckBox.setDescription(
            getString(R.string.pin_policy_character, appSettings.minLengthRequired.toString())
        )

        // Boxes for rules the settings do not require are hidden. updateValidationState counts
        // those rules as passed.
        if (!appSettings.isNumberRequired) digitCheckBox.visibility = View.GONE
        if (!appSettings.isLowerCaseRequired) lowerCheckBox.visibility = View.GONE
        if (!appSettings.isUpperCaseRequired) upperCheckBox.visibility = View.GONE
        if (!appSettings.isSymbolRequired) symbolCheckBox.visibility = View.GONE

        // This first run makes the checkboxes and the button state match the fields before any
        // typing happens.
        updateValidationState()
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SHOULD_CLOSE_ACTIVITY_EXTRA, shouldCloseActivity)
    }

    /**
     * Settings are read again on each call, so every edit is checked against the current policy.
     * Example with a minimum of 8 and all four classes required: "Abcdef1!" ticks every box, and
     * the button turns active only once the repeat field holds exactly the same text. "abcdefg1"
     * leaves the upper and symbol boxes unticked.
     */
    private fun updateValidationState() {
        val appSettings: IAppSettings = Melronix.appSettings()
        val newPassword: String = newPasswordEditText.getInputText()
        val hasUpper = if (!appSettings.isUpperCaseRequired) {
            true
        } else {
            "[A-Z]".toRegex().find(newPassword) != null
        }

        val hasLower =
            if (!appSettings.isLowerCaseRequired) true else "[a-z]".toRegex().find(newPassword) != null

        val hasDigit =
            if (!appSettings.isNumberRequired) true else "[0-9]".toRegex().find(newPassword) != null

        // Any character that is not an ASCII letter or digit counts as a symbol, including spaces
        // and accented letters.
        val hasSymbol =
            if (!appSettings.isSymbolRequired) true else "[^A-Za-z0-9]".toRegex().find(newPassword) != null

        passwordLengthCheckBox.checked = newPassword.length >= appSettings.minLengthRequired.toInt()
        upperCheckBox.checked = hasUpper
        lowerCheckBox.checked = hasLower
        digitCheckBox.checked = hasDigit
        symbolCheckBox.checked = hasSymbol

        // Matching between the two fields has no checkbox and is checked only here. The button's
        // enabled state and its drawable are always switched together.
        if (newPassword.length < appSettings.minLengthRequired.toInt() || !hasUpper || !hasLower || !hasDigit || !hasSymbol ||
            newPasswordEditText.getInputText() != repeatPasswordEditText.getInputText()
        ) {
            changePasswordButton.isEnabled = false
            changePasswordButton.setImageResource(R.drawable.next_button2_inactive)
        } else {
            changePasswordButton.isEnabled = true
            changePasswordButton.setImageResource(R.drawable.next_button2_active)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every edit in either field.
     */
    override fun afterTextChanged(s: Editable) {
        updateValidationState()
    }
}
