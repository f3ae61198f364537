package com.melronix.messenger.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * A [BaseActivity] whose content is a view binding: once the session is restored the binding is
 * inflated with [bindingInflater], set as the content view, and [onViewCreated] runs.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    lateinit var binding: VB

    override fun restoreState(savedInstanceState: Bundle?) {
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        onViewCreated(savedInstanceState)
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun onSessionReady() {
    }
}
