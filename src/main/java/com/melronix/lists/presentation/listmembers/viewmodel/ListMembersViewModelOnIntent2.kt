/*
 * Narrows the members in the MembersListState held by snackbarState to those matching a search
 * query. Filtering always starts from allMembers, so an empty query restores the full list.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.MembersListState
import unnamed.SearchQuery

internal suspend fun ListMembersViewModel.onSearch(intent: SearchQuery) {
    // A null state, or any state other than MembersListState, leaves the members unchanged.
    val currentState = snackbarState.value ?: return

    when (currentState) {
        is MembersListState -> {
            val value = intent.query
            val filteresMembers =
                if (value.isNotEmpty()) {
                    // Each member's name, department, job title and space-joined roles form one
                    // string; for example, Ann, Sales, Lead and [Admin, Ops] give "Ann Sales Lead
                    // Admin Ops". Members are kept when tracker.containsAllWords returns true.
                    allMembers.filter { contact ->
                        tracker.containsAllWords(
                            contact.getName().let { name ->
                                contact.getDepartment().let { department ->
                                    contact.getJobTitle().let { jobTitle ->
                                        contact.getRoles().joinToString(" ").let { roles ->

                                            "$name $department $jobTitle $roles".trim()
                                        }
                                    }
                                }
                            }, value
                        )
                    }
                } else {
                    allMembers
                }

            snackbarState.value = currentState.copy(members = filteresMembers)
        }
        else -> {
            // Incorrect state
        }
    }
}
