package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: reload the lists page if it is the current directory page (StateObserver case 6). */
object ListsRefresh : MainEvent()
