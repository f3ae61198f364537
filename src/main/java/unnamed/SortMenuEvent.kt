package unnamed

import com.melronix.messenger.main.MainEvent
import com.melronix.messenger.uicomponents.menu.SortType

/** Main screen event: show the sort menu with sortType checked (StateObserver case 6). */
data class SortMenuEvent(@JvmField val sortType: SortType) : MainEvent()
