/*
 * Forwards the selected member's id on eventFlow as a SelectMemberEvent; no state changes.
 */
package com.melronix.lists.presentation.listmembers.viewmodel

import unnamed.SelectMember
import unnamed.SelectMemberEvent

internal suspend fun ListMembersViewModel.onSelectMember(intent: SelectMember) {
    eventFlow.emit(SelectMemberEvent(intent.id))
}
