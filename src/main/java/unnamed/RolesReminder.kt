package unnamed

import com.melronix.messenger.main.MainEvent

/** Main screen event: show the roles reminder (StateObserver case 6 opens RolesReminderActivity). */
object RolesReminder : MainEvent()
