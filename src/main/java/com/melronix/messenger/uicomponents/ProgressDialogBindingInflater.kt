package com.melronix.messenger.uicomponents

import android.view.LayoutInflater

import com.melronix.messenger.R
import com.melronix.messenger.databinding.FragmentProgressDialogBinding

internal object ProgressDialogBindingInflater : (LayoutInflater) -> FragmentProgressDialogBinding {
    override fun invoke(inflater: LayoutInflater): FragmentProgressDialogBinding {
        // Inflating with a null root and no attach returns the layout's own root view, which bind
        // then wraps.
        val root = inflater.inflate(R.layout.fragment_progress_dialog, null, false)

        // bind throws when the loading spinner is missing from the layout
        return FragmentProgressDialogBinding.bind(root)
    }
}
