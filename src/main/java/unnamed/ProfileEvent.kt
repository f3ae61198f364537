package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: profile tab position (StateObserver case 6). */
data class ProfileEvent(@JvmField val tabIndex: Int) : MainEvent()
