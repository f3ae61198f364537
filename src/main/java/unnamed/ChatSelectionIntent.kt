package unnamed

/**
 * An intent of the chat selection sheet, handled by ChatSelectionViewModel.onIntent (pre-select,
 * session and navigation intents); the sending screen hands the handler to the sheet as a function
 * value (chatSelectionIntentRef).
 */
interface ChatSelectionIntent
