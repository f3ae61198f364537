package unnamed;

/**
 * State of the chat group members screen (ChatGroupMembersViewModel.uiState) as ChatGroupMembersScreenKt reads it:
 * ChatGroupMembersInitialState until the group's members are loaded.
 */
public interface ChatGroupMembersUiState {
}
