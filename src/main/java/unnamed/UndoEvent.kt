package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: chats list refreshed after undo; hide the snackbar when visible (StateObserver case 6). */
data class UndoEvent(@JvmField val visible: Boolean) : MainEvent()
