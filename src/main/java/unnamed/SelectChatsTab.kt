package unnamed

import com.melronix.messenger.main.MainEvent

/**
 * Asks the main screen to select its chats tab.
 */
object SelectChatsTab : MainEvent()
