/*
 * Shows a non-cancelable, centered progress dialog whose spinner reads the sending text. Style and
 * cancelability are set in onCreate, before the dialog is built, and the window is sized in
 * onStart, once it exists.
 */
package com.melronix.messenger.uicomponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melronix.messenger.R
import unnamed.BindingDialogFragment
import com.melronix.messenger.databinding.FragmentProgressDialogBinding

class ProgressDialogFragment: BindingDialogFragment<FragmentProgressDialogBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentProgressDialogBinding = FragmentProgressDialogBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CenterTransparentDialog)
        // Back presses and outside touches do not close it, so the caller must dismiss it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // WRAP_CONTENT in both directions makes the window hug the spinner instead of taking the
        // default dialog width.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflater.inflate(R.layout.fragment_progress_dialog, container)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after the superclass call that produces the returned view.
        binding.spinner.setLoadingText(getString(R.string.sending))

        return view
    }

    companion object
}
