package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: no contacts yet: show the no-contacts dialog (StateObserver case 6). */
object NoContactsEvent : MainEvent()
