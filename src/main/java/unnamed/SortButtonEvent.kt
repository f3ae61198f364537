package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: the toolbar's sort button state. */
data class SortButtonEvent(@JvmField val sortButtonState: Boolean) : MainEvent()
