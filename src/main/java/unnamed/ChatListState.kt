package unnamed

/**
 * UI state of the chat selection sheet: ChatSelectionViewModel.state starts at ChatListInitial,
 * and EventCollector case 6 maps each selection result to ChatListLoading, ChatListSuccess (the
 * nine chat sections, a Java class) or ChatListError. The sheet (VerifyEmailComposable) draws
 * Success, shows nothing while Loading, the loading placeholder while Initial, and treats any other
 * state as unexpected. Not sealed, so the Java ChatListSuccess can implement it.
 */
interface ChatListState

data object ChatListInitial : ChatListState

data object ChatListLoading : ChatListState

data object ChatListError : ChatListState
