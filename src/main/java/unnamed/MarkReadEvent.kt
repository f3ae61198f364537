package unnamed

import com.melronix.core.entities.IChat
import com.melronix.messenger.main.MainEvent

/** Main screen event: the chats just marked read, kept for the snackbar's undo. */
data class MarkReadEvent(@JvmField val chats: ArrayList<IChat>) : MainEvent()
