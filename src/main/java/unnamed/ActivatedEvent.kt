package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: the new-chat FAB is shown activated (enabled) or not. */
data class ActivatedEvent(@JvmField val activated: Boolean) : MainEvent()
