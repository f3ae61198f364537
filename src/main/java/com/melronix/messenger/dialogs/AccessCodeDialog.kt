package com.melronix.messenger.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.melronix.core.IAppExecutors
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.PinCircleView
import com.melronix.twandroid.Melronix

import unnamed.AccessCodeEntryPoint
import unnamed.DisabledDialogBuilder as AccessCodeHostDialog
import unnamed.AccessCodeViewModel
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.BaseDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import unnamed.DialogHelper
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import com.melronix.messenger.dialogs.MultiModeTextWatcher
import dagger.hilt.internal.Preconditions
import unnamed.PostAction

/**
 * Dialog in which an access code (PIN) is entered, set or changed.
 *
 * The mode is configured with the arguments [SET_MODE], [CHANGE_MODE], [CANCEL_MODE] and [FORCE_SET], e.g.:
 * ```
 * bundle.putBoolean(AccessCodeDialog.SET_MODE, true);
 * dialog.setArguments(bundle);
 * ```
 *
 * A new code has to be entered twice; a confirmed code is stored with [Melronix.setAccessCode]. After repeated
 * failures the hosting activity is finished.
 */
class AccessCodeDialog() : BaseDialogFragment(R.layout.activity_access_code), GeneratedComponentManager<Any> {

    private val pinCircles: MutableList<PinCircleView> = mutableListOf()

    private lateinit var editAccessCode: EditText
    private lateinit var messageTextView: TextView

    /**
     * Whether a new PIN is set.
     */
    private var setMode: Boolean = false

    /**
     * Change mode - enter a new pin after entering a valid one.
     */
    private var changeMode: Boolean = false

    /**
     * Cancel mode flag, kept across recreation.
     */
    private var cancelMode: Boolean = false

    /**
     * Force set flag, kept across recreation.
     */
    private var forceSet: Boolean = false

    /**
     * A counter to limit the number of errors.
     */
    private var errorCount = 0

    /**
     * During the PIN Set process, this field gets filled with the first entered PIN code.
     */
    private var firstCode: String? = null

    /**
     * Flag for internal tracking of existing code entry when trying to change.
     */
    private var existingCodeValidated: Boolean = false

    private val appExecutors: IAppExecutors = Melronix.getInstance().getAppExecutors()

    private val viewModel: AccessCodeViewModel by viewModels()

    /**
     * Told when the dialog is dismissed (set by the hosting BaseActivity).
     */
    @JvmField
    var resultCallback: PostAction? = null

    /**
     * Whether an entered code was accepted.
     */
    @JvmField
    var accessGranted: Boolean = false

    /** The settings screen that builds this dialog to set or change the code (AccessCodeSettingsActivity). */
    private var host: FragmentActivity? = null

    constructor(host: FragmentActivity) : this() {
        this.host = host
    }

    /** Told how a set or change dialog started by a settings screen ended. */
    interface OnAccessCodeDialog {
        fun onSuccess()

        fun onFailure(forced: Boolean)
    }

    private var resultListener: OnAccessCodeDialog? = null

    fun setOnResultListener(listener: OnAccessCodeDialog?) {
        resultListener = listener
    }

    /** Shows the dialog in [SET_MODE]: a new code is entered and confirmed. */
    fun showConfirmationDialog() = showForHost(SET_MODE)

    /** Shows the dialog in [CHANGE_MODE]: the existing code first, then a new one. */
    fun showChangeDialog() = showForHost(CHANGE_MODE)

    /**
     * The result listener hears of an accepted code, or of a failure once the dialog closed without
     * one (repeated failures already finish the activity in checkCode).
     */
    private fun showForHost(mode: String) {
        val activity = host ?: return
        arguments = Bundle().apply { putBoolean(mode, true) }
        resultCallback = PostAction {
            val listener = resultListener
            if (accessGranted) listener?.onSuccess() else listener?.onFailure(false)
        }
        show(activity.supportFragmentManager, "settings_access_code")
    }

    /**
     * Highlights the PIN circles while digits are typed and checks the code once the fourth digit is entered.
     */
    private val textWatcher = object : MultiModeTextWatcher() {
        override fun addFirstCharacter() {
            if (messageTextView.currentTextColor == resources.getColor(
                    R.color.darkred,
                    activity?.theme
                ) && editAccessCode.text.isEmpty()
            ) {
                // if text color equals red then this is the second try to enter the pin -> reset
                resetPinEntry()
                return
            }
            if (!pinCircles[0].isHighlighted) {
                pinCircles[0].isHighlighted = true
                pinCircles[0].invalidate()
                pinCircles[0].requestLayout()
            }
        }

        override fun addSecondCharacter() {
            if (!pinCircles[1].isHighlighted) {
                pinCircles[1].isHighlighted = true
                pinCircles[1].invalidate()
                pinCircles[1].requestLayout()
            }
        }

        override fun addThirdCharacter() {
            if (!pinCircles[2].isHighlighted) {
                pinCircles[2].isHighlighted = true
                pinCircles[2].invalidate()
                pinCircles[2].requestLayout()
            }
        }

        override fun addFourthCharacter() {
            if (!pinCircles[3].isHighlighted) {
                pinCircles[3].isHighlighted = true
                pinCircles[3].invalidate()
                pinCircles[3].requestLayout()
                checkCode()
            }
        }

        override fun removeFirstCharacter() {
            if (pinCircles[0].isHighlighted) {
                pinCircles[0].isHighlighted = false
                pinCircles[0].invalidate()
                pinCircles[0].requestLayout()
            }
        }

        override fun removeSecondCharacter() {
            if (pinCircles[1].isHighlighted) {
                pinCircles[1].isHighlighted = false
                pinCircles[1].invalidate()
                pinCircles[1].requestLayout()
            }
        }

        override fun removeThirdCharacter() {
            if (pinCircles[2].isHighlighted) {
                pinCircles[2].isHighlighted = false
                pinCircles[2].invalidate()
                pinCircles[2].requestLayout()
            }
        }

        override fun removeFourthCharacter() {
            if (pinCircles[3].isHighlighted) {
                pinCircles[3].isHighlighted = false
                pinCircles[3].invalidate()
                pinCircles[3].requestLayout()
            }
        }
    }

    private var componentContext: ContextWrapper? = null

    private var contextInjected = false

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    private val lock = Any()

    @Volatile private var componentManager: FragmentComponentManager? = null

    private var injected = false
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this,
            super.defaultViewModelProviderFactory)

    private fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AccessCodeEntryPoint
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AccessCodeEntryPoint
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AccessCodeHostDialog(this, requireActivity(), 0)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        return original.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                original,
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        editAccessCode.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({ focusInput() }, 350)
    }

    /**
     * Replace the current code by an empty String. Then reset the message.
     */
    private fun resetPinEntry() {
        firstCode = null
        editAccessCode.setText("")
        messageTextView.setText(
            when {
                setMode || (changeMode && existingCodeValidated) -> R.string.enter_new_pin
                changeMode -> R.string.enter_existing_access_code
                else -> R.string.enter_access_code
            }
        )
        messageTextView.setTextColor(requireContext().getColor(R.color.text))
        // Iterate through pin circles and set them to empty state
        for (circle: PinCircleView in pinCircles) {
            circle.isHighlighted = false
            circle.isFilled = false
            circle.invalidate()
            circle.requestLayout()
            circle.isChecked = false
        }
    }

    /**
     * Checks the entered code. Unless a new code is set, the stored code is asked for first (it unlocks the app, or
     * in change mode allows the new one). A new code is stored on its first entry and has to be confirmed by a second
     * entry; a confirmed code is saved as the access code. After repeated errors the hosting activity is finished.
     */
    private fun checkCode() {
        if (errorCount >= 2) {
            showError(false)
            val builder = AlertDialogBuilder(requireContext())
                                        .setTitle(getString(R.string.error))
                                        .setMessage(getString(R.string.enter_pin_failed_multiple_times))
                                        .setOnCancelListener { _ -> cancelAndExit() }
                                        .setPositiveButton(getString(R.string.ok)) { _, _ -> cancelAndExit() }

            val dialog = builder.create()
            DialogHelper.track(dialog)
            dialog.show()
            return
        }
        when {
            !setMode && (!changeMode || !existingCodeValidated) -> {
                // the stored code is asked for: to unlock, or before it is changed
                if (viewModel.validateAccessCode(editAccessCode.text.toString())) {
                    if (changeMode) {
                        existingCodeValidated = true
                        resetPinEntry()
                    } else {
                        accessGranted = true
                        dismissWithResult()
                    }
                } else {
                    errorCount++
                    showError(true)
                }
            }
            firstCode == null -> {
                // ask for confirmation of the entered code
                firstCode = editAccessCode.text.toString()
                messageTextView.setText(R.string.confirm_new_pin)
                editAccessCode.setText("")
            }
            editAccessCode.text.toString() == firstCode -> {
                // code confirmed:
                val pin = editAccessCode.text.toString()
                Melronix.getInstance().setAccessCode(pin)
                accessGranted = true
                dismissWithResult()
            }
            else -> {
                // wrong or not confirmed. Just increase the error count
                errorCount++
                showError(true)
            }
        }
    }

    /**
     * Shows the error state and vibrates after the user entered a wrong PIN.
     *
     * @param delayed   If `true`, the entry gets reset after 500ms
     */
    private fun showError(delayed: Boolean) {
        // the given code is wrong:
        messageTextView.setTextColor(requireContext().getColor(R.color.darkred))
        for (circle: PinCircleView in pinCircles) {
            circle.isHighlighted = true
            circle.invalidate()
            circle.requestLayout()
        }
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        v?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        if (delayed) {
            Handler(Looper.getMainLooper()).postDelayed({
                val success = Runnable { if (isAdded) resetPinEntry() }
                appExecutors.mainThread().execute(success)
            }, 500)
        }
    }

    /**
     * Focuses the input field and shows the soft keyboard.
     */
    fun focusInput() {
        val field = editAccessCode
        if (context != null && field.requestFocus()) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun cancelAndExit() {
        DialogHelper.release(this)
        requireActivity().setResult(Activity.RESULT_CANCELED)
        requireActivity().finishAffinity()
    }

    private fun dismissWithResult() {
        DialogHelper.release(this)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.runAfterAction()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(AccessCodeDialog.FIRST_CODE, firstCode)
        outState.putInt(AccessCodeDialog.ERROR_COUNT, errorCount)
        outState.putBoolean(AccessCodeDialog.EXISTING_CODE_VALIDATED, existingCodeValidated)
        outState.putBoolean(AccessCodeDialog.SET_MODE, setMode)
        outState.putBoolean(AccessCodeDialog.FORCE_SET, forceSet)
        outState.putBoolean(AccessCodeDialog.CHANGE_MODE, changeMode)
        outState.putBoolean(AccessCodeDialog.CANCEL_MODE, cancelMode)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // handle touch
        view.findViewById<View>(R.id.access_code_container).setOnClickListener { focusInput() }
        editAccessCode = view.findViewById(R.id.edit_access_code)
        messageTextView = view.findViewById(R.id.text_accesscode_message)
        val pin1 = view.findViewById<PinCircleView>(R.id.access_code_circle_1)
        val pin2 = view.findViewById<PinCircleView>(R.id.access_code_circle_2)
        val pin3 = view.findViewById<PinCircleView>(R.id.access_code_circle_3)
        val pin4 = view.findViewById<PinCircleView>(R.id.access_code_circle_4)
        val pin5 = view.findViewById<PinCircleView>(R.id.access_code_circle_5)
        val pin6 = view.findViewById<PinCircleView>(R.id.access_code_circle_6)
        pinCircles.add(pin1)
        pinCircles.add(pin2)
        pinCircles.add(pin3)
        pinCircles.add(pin4)
        pinCircles.add(pin5)
        pinCircles.add(pin6)

        // get arguments or restore from savedInstanceState
        if (arguments != null && savedInstanceState == null) {
            setMode = requireArguments().getBoolean(SET_MODE, false)
            changeMode = requireArguments().getBoolean(CHANGE_MODE, false)
            cancelMode = requireArguments().getBoolean(CANCEL_MODE, false)
            forceSet = requireArguments().getBoolean(FORCE_SET, false)
            firstCode = requireArguments().getString(FIRST_CODE)
            errorCount = requireArguments().getInt(ERROR_COUNT, 0)
            existingCodeValidated = requireArguments().getBoolean(EXISTING_CODE_VALIDATED, false)
        } else if (savedInstanceState != null) {
            setMode = savedInstanceState.getBoolean(SET_MODE, false)
            changeMode = savedInstanceState.getBoolean(CHANGE_MODE, false)
            cancelMode = savedInstanceState.getBoolean(CANCEL_MODE, false)
            forceSet = savedInstanceState.getBoolean(FORCE_SET, false)
            firstCode = savedInstanceState.getString(FIRST_CODE)
            errorCount = savedInstanceState.getInt(ERROR_COUNT, 0)
            existingCodeValidated = savedInstanceState.getBoolean(EXISTING_CODE_VALIDATED, false)
        }

        // set the text based on the fragment mode
        when {
            changeMode && !existingCodeValidated -> messageTextView.setText(R.string.enter_existing_access_code)
            firstCode != null -> messageTextView.setText(R.string.confirm_new_pin)
            changeMode || setMode -> messageTextView.setText(R.string.enter_new_pin)
            else -> messageTextView.setText(R.string.enter_access_code)
        }

        // setup field logic
        editAccessCode.setText(firstCode)
        editAccessCode.addTextChangedListener(textWatcher)
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        /**
         * Argument to configure the dialog in `SET_MODE`.
         *
         * @see AccessCodeDialog
         **/
        val SET_MODE = "SET_MODE"

        /**
         * Argument to show the form for entering the existing code before a new one is set.
         *
         * @see AccessCodeDialog
         */
        val CHANGE_MODE = "CHANGE_MODE"

        /**
         * Argument to configure the dialog in cancel mode.
         *
         * @see AccessCodeDialog
         */
        val CANCEL_MODE = "CANCEL_MODE"

        /**
         * Argument to force setting the PIN.
         */
        val FORCE_SET = "FORCE_SET"

        /**
         * Field used within the dialog in multiple modes (SET/CHANGE). This retains the first entered code so
         * that it can be confirmed by a second entry.
         */
        val FIRST_CODE = "FIRST_CODE"

        val ERROR_COUNT = "ERROR_COUNT"

        val EXISTING_CODE_VALIDATED = "EXISTING_CODE_VALIDATED"
    }
}
