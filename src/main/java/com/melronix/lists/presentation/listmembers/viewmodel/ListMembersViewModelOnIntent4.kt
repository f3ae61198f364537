/*
 * Stores the loaded members as both the selected set and the full set, then builds the visible
 * contacts from the member store's CONTACTS filter. It publishes a ListMembersState with the edit
 * permission, the contact count and the member total.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import com.melronix.lists.presentation.editlistmembers.model.MembersType

internal suspend fun ListMembersViewModel.applyLoadedMembers(intent: MembersLoaded) {
    val members = intent.members

    uiState.value = LoadingDone

    this.selectedMembers = members
    this.allMembers = members

    val filterType = membersTypeMapper.toDomainMembersType(MembersType.CONTACTS)
    // The visible list comes from memberStore, not straight from intent.members.
    val filtered = memberStore.filterMembers(filterType)
    this.visibleMembers = filtered.map { memberMapper.mapToViewModel(it) }

    val canEdit = permissions.canEditMembers()
    val contactCount = contactRepository.count()
    val domainMembers = selectedMembers.map { memberMapper.mapToDomainModel(it) }
    // The total is worked out from the selected members mapped back to domain models, which here
    // are the members that were just loaded.
    val total = memberCountCalculator.calculate(domainMembers)

    uiState.value = ListMembersState(
        canEditMembers = canEdit,
        contacts = visibleMembers,
        roles = emptyList(),
        selectedMember = selectedMembers,
        contactCount = contactCount,
        teamMembersCount = total,
        loading = false,
        snackbarInfo = null
    )
}
