package unnamed

/**
 * A UI event of the chat members screen (its snackbars were dismissed); ChatMembersViewModel.onUiEvent
 * handles it.
 */
interface ChatMembersUIEvent
