package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: do-not-disturb tab position (StateObserver case 6). */
data class DndEvent(@JvmField val dndTab: Int) : MainEvent()
