package unnamed

/**
 * The chat group members screen once the group's members are loaded (ChatGroupMembersViewModel.uiState). The first
 * commit's state also carried the group's name and type, the current member, the admin ids and the leave right
 * (chatgroupmembers/viewmodel/LoadMembers.kt, out of the build); the view model now loads only the members.
 */
data class ChatGroupMembersState(val members: List<Any?>) : ChatGroupMembersUiState
