package unnamed

import com.melronix.roles.presentation.reminder.activity.RolesReminderActivity

/**
 * Injects RolesReminderActivity's router and avatar source; the activity component implements it.
 */
interface RolesReminderActivityInjector {
    fun inject(activity: RolesReminderActivity)
}
