package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: reload the roles page if it is the current directory page (StateObserver case 6). */
object RolesRefresh : MainEvent()
