package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: pick chats for push-to-talk (SelectChatsActivity, request code 4) (StateObserver case 6). */
object SelectChatsRequest : MainEvent()
