/*
 * Switches the displayed members when a tab is selected by mapping each tab to its MembersType and
 * calling updateMembers. The roles tab first shows the roles already held, then starts a
 * background refresh that updates them again.
 */
package com.melronix.lists.presentation.list.viewmodel

import com.melronix.lists.presentation.addlistmembers.model.MembersType
import com.melronix.lists.presentation.addlistmembers.model.Tabs
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class SelectTab(
    private val viewModel: ListsListViewModel,
    private val intent: ListsIntent.TabSelected,
) {
    suspend fun invoke() {
            when (intent.tab) {
                Tabs.CONTACTS -> viewModel.updateMembers(MembersType.CONTACTS)
                Tabs.ROLES -> {
                    viewModel.updateMembers(MembersType.ROLES)
                    // launch does not wait, so invoke returns after the first update; RefreshRoles
                    // then runs in viewModelScope on the IO dispatcher.
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) { RefreshRoles(viewModel).invoke() }
                }

                Tabs.CIRCLES -> viewModel.updateMembers(MembersType.CIRCLES)
                Tabs.BOTS -> viewModel.updateMembers(MembersType.BOTS)
            }
    }
}
