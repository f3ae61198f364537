/*
 * Emits MemberSelected for the chosen member, flagged removable when its variant matches the
 * selected member's variant.
 */
package com.melronix.directory.presentation.circlemembers.viewmodel

/**
 * Emits an effect for the selected member.
 */
internal class OnSelectMember(
    private val viewModel: CircleMembersViewModel,
    private val intent: SelectMemberIntent,
) {
    suspend fun run() {
        val member = intent.member
        val currentState = viewModel.mutableState.value as? CircleMembersState
        // Without a CircleMembersState or a selection, this compares null, so removable holds only
        // when member.variant is null.
        val removable = currentState?.selected?.variant == member.variant
        val effect = MemberSelected(member, removable)
        viewModel.mutableEffect.emit(effect)
    }
}
