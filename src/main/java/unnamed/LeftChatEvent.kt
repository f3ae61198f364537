package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: the user left a chat (info snackbar) (StateObserver case 6). */
object LeftChatEvent : MainEvent()
