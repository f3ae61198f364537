package unnamed

import com.melronix.messenger.main.MainEvent
import com.melronix.messenger.utils.FabType

/** Main screen event: the FAB's icon type and whether it is activated. */
data class ToolbarEvent(@JvmField val fabType: FabType, @JvmField val activated: Boolean) : MainEvent()
