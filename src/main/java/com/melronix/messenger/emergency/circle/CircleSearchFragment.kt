/*
 * Shows the groups from the activity-scoped view model's state in a searchable list, and records
 * the tapped group's id on that view model. onCreateView asks the view model for the group list
 * and then observes its state. Each Groups state builds a new adapter, attaches it to the
 * RecyclerView and sets a search listener that filters that adapter as the query changes. Any
 * other state is only logged.
 */
package com.melronix.messenger.emergency.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.melronix.messenger.emergency.EmergencyAlertViewModel
import com.melronix.messenger.uicomponents.GroupSearchAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.melronix.messenger.databinding.FragmentCircleSearchBinding
import e4.d_2
import kn.GroupsState
import of.Logger
import to.NoMatchesHelper
import um.observe

/**
 * Lists all groups available to the user to search and add to an alert. The selected circle will be
 * updated on the shared view model.
 */
@AndroidEntryPoint
class CircleSearchFragment : Hilt_CircleSearchFragment<FragmentCircleSearchBinding>() {
    /**
     * Scoped to the host activity, so the group chosen through selectGroup is held by the same
     * instance the activity's other screens use.
     */
    private val viewModel by activityViewModels<EmergencyAlertViewModel>()

    /**
     * Stays null until the first Groups state arrives, and is replaced by a new adapter on every
     * later one.
     */
    private var adapter : GroupSearchAdapter? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCircleSearchBinding = FragmentCircleSearchBinding::inflate

    companion object {
        val TAG: String = CircleSearchFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Only requests the list; the groups come back through stateObservable, which is observed
        // below.
        viewModel.showGroupList()
        binding.btnBack.setOnClickListener(this::onBackClicked)

        observe(viewModel.stateObservable) {
            when(it) {
                is GroupsState.Groups -> {
                    adapter = GroupSearchAdapter(
                        requireContext(),
                        it.groups,
                        onClick@{ group ->
                            viewModel.selectGroup(group.groupId)
                            // selectGroup runs before this call, so the view model already holds
                            // the chosen id.
                            d_2.a(this).V()
                        },
                        onGroupsNotFound@{ isEmpty ->
                            binding.grEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                            // The current query text is passed so the no-matches label can reflect
                            // what was typed.
                            NoMatchesHelper.show(
                                binding.tvNoMatches,
                                binding.grSearch.query,
                                requireContext()
                            )
                        }
                    )
                    binding.rvGroups.adapter = adapter
                    binding.rvGroups.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.grSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextChange(newText: String): Boolean {
                            // Reads the field on each keystroke, so filtering always targets the
                            // newest adapter; the safe calls skip filtering while either value is
                            // null.
                            adapter?.filter?.filter(newText)
                            // Returning false reports the event as unhandled, leaving the
                            // SearchView's default behaviour in place.
                            return false
                        }

                        override fun onQueryTextSubmit(query: String): Boolean {
                            return false
                        }
                    })
                }
                else -> Logger.warn(TAG, "Unhandled state")
            }
        }
        return view
    }

    private fun onBackClicked(v: View) {
        // Same call as after a selection, but no group is selected first.
        d_2.a(this).V()
    }
}
