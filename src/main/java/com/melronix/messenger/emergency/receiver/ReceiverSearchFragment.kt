/*
 * Shows a search screen over the recipient groups kept in an activity-scoped
 * EmergencyAlertViewModel. When the view is created, it sends the current groups as a list event.
 * It then observes the view model's event stream and shows or hides the empty-state group
 * depending on whether that list is empty. The back icon and the search view's back action both go
 * through onBackClick to navigate up.
 */
package com.melronix.messenger.emergency.receiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.melronix.core.utils.observe
import com.melronix.messenger.emergency.EmergencyAlertViewModel
import com.melronix.messenger.uicomponents.ReceiverAdapter
import unnamed.BindingInflater
import unnamed.FragmentReceiverSearchBinding
import unnamed.HiltBindingFragment
import unnamed.NonEmptyResult as ReceiverListEvent
import unnamed.ReceiverSearchFocusListener
import unnamed.SearchBackClickListener

class ReceiverSearchFragment : HiltBindingFragment<FragmentReceiverSearchBinding>(), SearchBackClickListener {

    companion object {
        // Simple name of the companion object's class
        val TAG: String = javaClass.simpleName
    }

    /**
     * activityViewModels returns the instance scoped to the hosting activity, which its other
     * fragments share.
     */
    private val viewModel: EmergencyAlertViewModel by activityViewModels()

    private lateinit var searchHelper: ReceiverAdapter

    override val bindingInflater: BindingInflater<FragmentReceiverSearchBinding>
        get() = FragmentReceiverSearchBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Wraps the current recipientGroups in a ReceiverListEvent, which the observer below uses
        // to set the empty state.
        viewModel.sendEvent(ReceiverListEvent(viewModel.recipientGroups))

        binding.ivBack.setOnClickListener {
            onBackClick()
        }

        // This fragment implements SearchBackClickListener itself, so the search view's back
        // action runs onBackClick.
        binding.svMain.setOnBackClickListener(this)

        binding.svMain.setOnFocusListener(ReceiverSearchFocusListener())

        // Only ReceiverListEvent is handled. An empty list shows grEmpty, and a list with any item
        // hides it.
        observe(viewModel.events) { event ->
            when (event) {
                is ReceiverListEvent -> binding.grEmpty.isVisible = event.list.isEmpty()
            }
        }

        return view
    }

    override fun onBackClick() {
        // navigateUp returns to the previous navigation destination and leaves the activity
        // running.
        findNavController().navigateUp()
    }
}
