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

/** A role ([role], a RoleItem) was picked or unpicked in the role picker's list. */
class RoleActionIntent(@JvmField val role: Any?) : ReminderActionIntent

sealed interface ModalIntent : ReminderActionIntent

/** The modal's confirm button. */
class ModalConfirmIntent : ModalIntent

/** A picked role's chip ([item], a MemberItem whose url is the role id) was removed. */
class ModalUpdateIntent(@JvmField val item: Any?) : ModalIntent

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

/**
 * A repository of the reminder. The roles one reads the organisation's roles and saves the picked ones as the
 * user's (PUT u/roles); the reminder's own one keeps, on save, when the user put the reminder off.
 */
interface DataRepository {
    suspend fun load(): List<RoleItem> = emptyList()

    suspend fun save(roleIds: List<String>) {}
}

/** Source of the roles shown in the reminder's lists: picks them from all roles. */
fun interface ContentSource {
    fun select(roles: List<RoleItem>): List<RoleItem>
}

/** Source of the reminder's one-off events. */
interface ReminderEventSource
