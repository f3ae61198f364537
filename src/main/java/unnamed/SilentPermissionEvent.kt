package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: ask for the permission to break silent mode (Do Not Disturb access; not granted yet). */
object SilentPermissionEvent : MainEvent()
