package unnamed

// The chat selection sheet's intents (ChatSelectionViewModel.onIntent).

/** Opens the selection with these chats selected: the lists are rebuilt (OnIntentLoadLambda). */
class SelectedChatIds(val chatIds: List<String>) : ChatSelectionIntent

/** The search query changed: the visible lists are filtered by title (OnIntentFilterLambda). */
class ChatSelectionIntentFilter(val query: String) : ChatSelectionIntent

/** A chat was selected or deselected (OnIntentSelectLambda). */
class ChatSelectionIntentSelect(val chatId: String, val selected: Boolean) : ChatSelectionIntent
