package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: the notifications permission was asked before; nothing to ask. */
object NotificationsPermissionAskedEvent : MainEvent()
