/*
 * Shows an empty page whose only exits close the hosting activity: the system back press and the
 * on-screen back icon both call finish() and do not pop to an earlier fragment.
 */
package com.melronix.messenger.emergency.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import unnamed.BindingFragment
import unnamed.BindingInflater
import unnamed.FragmentEmptyPageBinding

class EmptyPageFragment : BindingFragment<FragmentEmptyPageBinding>() {

    override val bindingInflater: BindingInflater<FragmentEmptyPageBinding>
        get() = FragmentEmptyPageBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are handled by this fragment while it is active
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Registering with this fragment as lifecycle owner ties the callback to it, so the
            // callback is removed once the fragment is destroyed.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Matches the back callback from onCreate, so the icon and system back end the screen the
        // same way.
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        return view
    }
}
