package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: the emergency alert screen is to be opened. */
object EmergencyAlert : MainEvent()
