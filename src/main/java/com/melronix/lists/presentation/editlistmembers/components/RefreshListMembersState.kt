/*
 * Suspending wrapper that passes the given state to ListMembersState.refresh and waits for it.
 */
package com.melronix.lists.presentation.editlistmembers.components

import unnamed.ListMembersState

internal suspend fun refreshListMembersState(listMembersState: ListMembersState) {
    ListMembersState.refresh(listMembersState)
}
