package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: close the FAB menu (progress hidden) (StateObserver case 6). */
object HideProgress : MainEvent()
