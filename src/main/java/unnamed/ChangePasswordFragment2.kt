/*
 * Runs a forced password change screen whose button turns on only when the new password meets the
 * app's policy. onViewCreated binds the views, makes this fragment the text watcher of all three
 * password fields and hides the checkboxes for rules the settings don't require. After each edit,
 * afterTextChanged calls updatePasswordPolicyState, which ticks each checkbox and enables the
 * button only if the length and character rules hold, the new password differs from the old one
 * and both new entries match. The lateinit views must be bound in onViewCreated before any policy
 * check runs.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.TextView
import com.melronix.messenger.uicomponents.ThemedCheckBox2
import com.melronix.messenger.uicomponents.ThemedEditText2
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix

import java.util.regex.Pattern

class ChangePasswordFragment2 : BaseFragment(R.layout.fragment_force_password_change), TextWatcher {

    /** Told once the forced password change has succeeded (set by BaseActivity). */
    @JvmField
    var resultCallback: PostAction? = null

    lateinit var oldPasswordEditText: ThemedEditText2

    lateinit var newPasswordEditText: ThemedEditText2

    lateinit var repeatPasswordEditText: ThemedEditText2

    lateinit var passwordLengthCheckBox: ThemedCheckBox2

    lateinit var digitCheckBox: ThemedCheckBox2

    lateinit var upperCheckBox: ThemedCheckBox2

    lateinit var lowerCheckBox: ThemedCheckBox2

    lateinit var symbolCheckBox: ThemedCheckBox2

    lateinit var changePasswordButton: ImageView

    lateinit var loadingIndicatorWrapper: View

    lateinit var loadingIndicator: ThemedLoadingIndicator

    @JvmField
    var progressDialog: AlertDialog? = null

    /**
     * Registered when the fragment is constructed, since activity result launchers have to be
     * registered before the fragment reaches the started state.
     */
    @JvmField
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(3).apply { owner = this@ChangePasswordFragment2 })

    /**
     * Exact, case-sensitive comparison, so the button stays off until the repeat field is
     * identical to the new password.
     */
    fun passwordsMatch(): Boolean {
        val newPassword = newPasswordEditText.getInputText()
        val repeatPassword = repeatPasswordEditText.getInputText()
        return newPassword == repeatPassword
    }

    /**
     * Re-evaluated on every edit of any of the three fields, because the result depends on the
     * old, new and repeat values together.
     */
    fun updatePasswordPolicyState() {
        val appSettings = Melronix.appSettings()
        val newPassword = newPasswordEditText.getInputText()

        // Rules the settings don't require start as met, so they never block the button; their
        // checkboxes are hidden in onViewCreated.
        var containsUpperCase = true
        var containsLowerCase = true
        var containsNumber = true
        var containsSymbol = true
        // The settings flags are nullable, and null counts as not required.
        if (appSettings.isUpperCaseRequired == true) {
            // find(0) scans from the start, so one matching character anywhere is enough.
            containsUpperCase = Pattern.compile("[A-Z]").matcher(newPassword).find(0)
        }

        if (appSettings.isLowerCaseRequired == true) {
            containsLowerCase = Pattern.compile("[a-z]").matcher(newPassword).find(0)
        }

        if (appSettings.isNumberRequired == true) {
            containsNumber = Pattern.compile("[0-9]").matcher(newPassword).find(0)
        }

        if (appSettings.isSymbolRequired == true) {
            // Any character that is not an ASCII letter or digit counts as a symbol, such as a
            // space or an accented letter.
            containsSymbol = Pattern.compile("[^A-Za-z0-9]").matcher(newPassword).find(0)
        }

        // An empty password has length 0, so this box stays unchecked unless the minimum length is
        // 0 or below.
        passwordLengthCheckBox.checked =
            newPassword.length >= appSettings.getMinLengthRequired()
        upperCheckBox.checked = containsUpperCase
        lowerCheckBox.checked = containsLowerCase
        digitCheckBox.checked = containsNumber
        symbolCheckBox.checked = containsSymbol

        // Example with minimum length 8 and only uppercase required: "abcdefg1" passes the length
        // check but finds no [A-Z], so the result is false and the button stays inactive.
        val isNewPasswordAcceptingPolicy = newPassword.length >= appSettings.getMinLengthRequired()
                && containsUpperCase
                && containsLowerCase
                && containsNumber
                && containsSymbol
                && isNewPasswordDifferent()
                && passwordsMatch()

        // Both the enabled state and the image are switched, so the button looks inactive whenever
        // it can't be clicked.
        if (isNewPasswordAcceptingPolicy) {
            changePasswordButton.setEnabled(true)
            changePasswordButton.setImageResource(R.drawable.next_button2_active)
        } else {
            changePasswordButton.setEnabled(false)
            changePasswordButton.setImageResource(R.drawable.next_button2_inactive)
        }
    }

    /**
     * Two empty fields count as equal, so the button can't be enabled before an old password is
     * typed.
     */
    fun isNewPasswordDifferent(): Boolean {
        val oldPassword = oldPasswordEditText.getInputText()
        val newPassword = newPasswordEditText.getInputText()
        return oldPassword != newPassword
    }

    /**
     * Shared by all three password fields because each registers this fragment as its textWatcher.
     */
    override fun afterTextChanged(editable: Editable) {
        updatePasswordPolicyState()
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity when the dialog is
     * built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DisabledDialogBuilder(this, requireActivity(), 1)
    }

    /**
     * Dismisses any progress dialog still showing so it doesn't outlive the fragment, and clears
     * the reference.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    /**
     * Binds every lateinit view before updatePasswordPolicyState runs at the end, since that
     * method reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setToolbarTitle(getString(R.string.password_change))
            setActionButtonVisible(false)
            findViewById<View>(R.id.back_icon).visibility = View.GONE
        }

        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        loadingIndicator = view.findViewById(R.id.loading_indicator)

        oldPasswordEditText = view.findViewById(R.id.old_password)
        oldPasswordEditText.setRawInputType(524416)
        // Registering the fragment on the old password field too means a change there updates the
        // different-from-old check.
        oldPasswordEditText.textWatcher = this

        newPasswordEditText = view.findViewById(R.id.new_password)
        newPasswordEditText.setRawInputType(524416)
        newPasswordEditText.textWatcher = this
        val newPasswordValidator = EditTextValidator(13)
        newPasswordValidator.owner = this
        newPasswordEditText.validator = newPasswordValidator

        repeatPasswordEditText = view.findViewById(R.id.repeat_password)
        repeatPasswordEditText.setRawInputType(524416)
        repeatPasswordEditText.textWatcher = this
        val repeatPasswordValidator = InputValidator(19)
        repeatPasswordValidator.owner = this
        repeatPasswordEditText.validator = repeatPasswordValidator

        val forgottenClickListener = ChangePasswordClickListener(0)
        forgottenClickListener.fragment = this
        view.findViewById<TextView>(R.id.password_forgotten).setOnClickListener(forgottenClickListener)

        changePasswordButton = view.findViewById(R.id.change_password_button)
        val changeClickListener = ChangePasswordClickListener(1)
        changeClickListener.fragment = this
        changePasswordButton.setOnClickListener(changeClickListener)

        val appSettings = Melronix.appSettings()

        passwordLengthCheckBox = view.findViewById(R.id.password_length_checkbox)
        digitCheckBox = view.findViewById(R.id.password_digit_checkbox)
        lowerCheckBox = view.findViewById(R.id.password_lower_checkbox)
        upperCheckBox = view.findViewById(R.id.password_upper_checkbox)
        symbolCheckBox = view.findViewById(R.id.password_symbol_checkbox)
        // The length description shows the minimum length taken from the app settings.
        passwordLengthCheckBox.setDescription(
            getString(R.string.pin_policy_character, appSettings.getMinLengthRequired().toString())
        )
        if (appSettings.isNumberRequired != true) {
            digitCheckBox.setVisibility(View.GONE)
        }
        if (appSettings.isLowerCaseRequired != true) {
            lowerCheckBox.setVisibility(View.GONE)
        }
        if (appSettings.isUpperCaseRequired != true) {
            upperCheckBox.setVisibility(View.GONE)
        }
        if (appSettings.isSymbolRequired != true) {
            symbolCheckBox.setVisibility(View.GONE)
        }
        // Sets the first state before any typing; with every field empty, the old and new
        // passwords are equal, so the button starts disabled.
        updatePasswordPolicyState()

    }
}
