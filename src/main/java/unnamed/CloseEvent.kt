package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: close (the FAB menu overlay was tapped). */
object CloseEvent : MainEvent()
