package com.melronix.messenger.chat.chat_settings.circle_members

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import usecase.GetGroupUseCase

class CircleMembersViewModel(
    private val getGroupUseCase: GetGroupUseCase
) : ViewModel() {

    /**
     * Starts as Loading until loadContactList reports a result; Error is set only when the use
     * case fails.
     */
    val membersState = MutableStateFlow<CircleMembersState>(CircleMembersState.Loading)

    /**
     * Getting all members of a group
     * @param groupId the id of the group where you want to get the members
     */
    fun loadContactList(groupId: String) {
        viewModelScope.launch {
            getGroupUseCase.execute(groupId).handle(
                { group ->
                    group.members?.let {
                        // A group whose members are null leaves the state unchanged, so the screen
                        // stays in Loading rather than showing an error.
                        membersState.value = CircleMembersState.Success(it)
                    }
                },
                { membersState.value = CircleMembersState.Error }
            )
        }
    }
}
