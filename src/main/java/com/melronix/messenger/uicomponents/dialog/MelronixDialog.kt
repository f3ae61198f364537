package com.melronix.messenger.uicomponents.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melronix.messenger.R
import com.melronix.messenger.databinding.FragmentDialogBinding
import unnamed.BindingDialogFragment

/**
 * Dialog with a title, a description and allow / cancel actions.
 */
class MelronixDialog : BindingDialogFragment<FragmentDialogBinding>() {

    // show title in the dialog
    var titleRes: Int? = null

    // show description in the dialog
    var description: Any? = null

    // show allow in the dialog
    var allowTextRes: Int? = null

    // show cancel in the dialog
    var cancelTextRes: Int? = null

    //choose which type of dialog
    var dialogType = DialogType.ROW_ALTERNATIVE_DIALOG

    //variable to check if its ok or cancel was clicked
    var confirmed = false

    companion object {

        /**
         * Method to show the dialog
         */
        fun showDialog(context: FragmentActivity, titleRes: Int? = null, description: Any? = null, allowTextRes: Int? = null, cancelTextRes: Int? = null, dialogType: DialogType = DialogType.ROW_ALTERNATIVE_DIALOG, dismissCallback: ((Boolean) -> Unit)? = null) {
            // The fields are assigned on a fresh instance before show(); a recreated fragment
            // gets them back from its saved state, all but the dismiss callback.
            MelronixDialog().apply {
                this.titleRes = titleRes
                this.description = description
                this.allowTextRes = allowTextRes
                this.cancelTextRes = cancelTextRes
                this.dialogType = dialogType
                this.dismissCallback = dismissCallback
                show(context.supportFragmentManager, MelronixDialog::class.java.simpleName)
            }
        }

        /**
         * Shows the dialog through the given fragment manager (the form the compiled callers use:
         * no second button and the row layout by default); the callback receives whether allow was
         * pressed.
         */
        fun show(titleRes: Int?, description: Any?, allowTextRes: Int?, cancelTextRes: Int? = null, dialogType: DialogType = DialogType.ROW_ALTERNATIVE_DIALOG, supportFragmentActivityManager: FragmentManager, callback: ((Boolean) -> Unit)?) {
            MelronixDialog().apply {
                this.titleRes = titleRes
                this.description = description
                this.allowTextRes = allowTextRes
                this.cancelTextRes = cancelTextRes
                this.dialogType = dialogType
                this.dismissCallback = callback
                show(supportFragmentActivityManager, MelronixDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Receives confirmed on every dismissal, including back press or outside tap, which report
     * false unless allow was pressed.
     */
    var dismissCallback: ((Boolean) -> Unit)? = null

    override val bindingInflater: (LayoutInflater) -> FragmentDialogBinding
        get() = FragmentDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            titleRes = it.get("titleRes") as Int?
            description = it.get("description")
            allowTextRes = it.get("allowTextRes") as Int?
            cancelTextRes = it.get("cancelTextRes") as Int?
            dialogType = it.get("dialogType") as DialogType
        }
        // setStyle must run in onCreate, before the dialog is built, or the style and no-title
        // flag are ignored.
        setStyle(STYLE_NO_TITLE, R.style.DialogThemeTransparent)
    }

    /**
     * Keeps the title, texts and type for the fragment that a rotation or a process restore recreates. The dismiss
     * callback closes over the screen that showed the dialog, which the recreation replaces, so the recreated
     * dialog reports to no one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(bundleOf("titleRes" to titleRes, "description" to description, "allowTextRes" to allowTextRes,
            "cancelTextRes" to cancelTextRes, "dialogType" to dialogType))
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists from onStart on: a floating window wraps its content, whose texts fill the width
        // they are given, so the window takes the screen's width.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This inflated view is discarded; the returned root comes from the binding inflated by
        // the base class.
        inflater.inflate(R.layout.fragment_dialog, container)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding.layout.setBackgroundResource(R.drawable.search_background)
        // ROW_ALTERNATIVE_DIALOG keeps only allow, ROW_DIALOG hides the bottom cancel,
        // COLUMN_DIALOG hides the inline cancel.
        when (dialogType) {
            DialogType.ROW_ALTERNATIVE_DIALOG -> {
                binding.tvBottomCancel.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
            }
            DialogType.ROW_DIALOG -> {
                binding.tvBottomCancel.visibility = View.GONE
            }
            DialogType.COLUMN_DIALOG -> {
                binding.tvCancel.visibility = View.GONE
            }
            else -> {}
        }
        //Check if the title has been set
        titleRes.let {
            // Without a title resource the title view is removed from layout rather than left
            // empty.
            if(it!=null){
                binding.tvTitle.setText(it)
            } else {
                binding.tvTitle.visibility = View.GONE
            }
        }
        description.let {
            // A String is shown as is and an Int is treated as a string resource id; any other
            // type leaves the layout text unchanged.
            when(it){
                is String -> binding.tvDescription.setText(it)
                is Int -> binding.tvDescription.setText(it)
            }
        }
        binding.tvAllow.setOnClickListener {
            //Call the dismiss method if its confirmed
            confirmed = true
            dismiss()
        }
        // Resetting confirmed here keeps the callback false even if it had been set earlier.
        binding.tvBottomCancel.setOnClickListener {
            confirmed = false
            //Call the dismiss method if its canceled
            dismiss()
        }
        //Check if the allow text has been set
        allowTextRes.let {
            if(it!=null){
                binding.tvAllow.setText(it)
            }
        }
        //Check if the cancel text has been set
        cancelTextRes.let {
            if(it!=null){
                // Only the inline cancel gets the custom text; the bottom cancel keeps its layout
                // text.
                binding.tvCancel.setText(it)
            }
        }
        // confirmed is left unchanged here, so the callback reports whatever value it already had.
        binding.tvCancel.setOnClickListener {
            //Call the dismiss method if the cancel has been clicked
            dismiss()
        }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal so the callback fires once per close with the final
        // confirmed value.
        dismissCallback?.invoke(confirmed)
    }
}
