package unnamed;

/**
 * State of the chat members screen (ChatMembersViewModel.uiState): ChatMembersLoading until the
 * members are read, then ChatMembersContent.
 */
public interface ChatMembersUiState {
}
