/*
 * Base fragment that creates its view binding with the subclass's inflater function, hands it out
 * through requireBinding, and drops it when the view is destroyed, so the binding exists only
 * between onCreateView and onDestroyView. It also registers itself as an observer of its own
 * lifecycle from attach until detach.
 */
package com.melronix.messenger.utils.binding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding> : Fragment(), DefaultLifecycleObserver {

    private var binding: VB? = null

    protected abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = getBindingInflater()(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(this)
    }

    protected fun requireBinding(): VB {
        return binding ?: throw IllegalArgumentException("Required value was null.")
    }
}
