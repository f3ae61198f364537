package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: settings tab position for silent mode (StateObserver case 6). */
data class SilentModeEvent(@JvmField val silentMode: Int) : MainEvent()
