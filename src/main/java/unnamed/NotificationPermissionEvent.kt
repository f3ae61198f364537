package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: ask for the notifications permission (not asked before). */
object NotificationPermissionEvent : MainEvent()
