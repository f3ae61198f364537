package unnamed

import com.melronix.messenger.main.MainEvent
import com.melronix.messenger.uicomponents.menu.SortType

/** Main screen event: the directory's contacts are to be sorted by sortType. */
data class SortChanged(@JvmField val sortType: SortType) : MainEvent()
