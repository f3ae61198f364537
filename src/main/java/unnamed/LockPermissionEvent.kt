package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: ask for the show-on-lock-screen permission (Xiaomi; not asked before). */
object LockPermissionEvent : MainEvent()
