package unnamed

// Intents, states and collaborators of the roles reminder screen (RolesReminderViewModel).
// The compiled screen names the intent types com.melronix.roles.presentation.reminder.model.RolesReminderIntent
// and com.melronix.roles.presentation.model.ModalIntent.

/** Buttons of the reminder screen. */
sealed interface ReminderScreenIntent

object ConfirmReminderIntent : ReminderScreenIntent

object PostponeReminderIntent : ReminderScreenIntent

object CloseReminderIntent : ReminderScreenIntent

/** Intents of the role picker shown over the reminder. */
sealed interface ReminderActionIntent

/** A role was picked or unpicked in the list. */
class RoleActionIntent : ReminderActionIntent

sealed interface ModalIntent : ReminderActionIntent

/** The modal's confirm button. */
class ModalConfirmIntent : ModalIntent

/** The modal's search text changed. */
class ModalUpdateIntent : ModalIntent

object ModalLoadIntent : ModalIntent

object ModalDismissedIntent : ModalIntent

/** State of the reminder screen (RolesReminderScreenKt.RolesReminderContent's first parameter). */
interface ReminderState

/** Screen state before the reminder's data has loaded. */
object InitialScreenState : ReminderState

/** No modal is open. */
object InitialModalState

/** Leaves the screen. */
fun interface ReminderNavigator {
    fun goBack()
}

/** Role repository of the reminder (reads the roles, saves the picked ones). */
interface DataRepository

/** Source of the roles shown in the reminder's lists. */
interface ContentSource

/** Source of the reminder's one-off events. */
interface ReminderEventSource
