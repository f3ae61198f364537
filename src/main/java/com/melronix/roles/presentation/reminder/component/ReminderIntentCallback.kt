/*
 * Wraps a RolesReminderViewModel as a function value, so each ReminderScreenIntent passed in goes
 * straight to the view model's onIntent overload for screen intents.
 */
package com.melronix.roles.presentation.reminder.component

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import unnamed.ReminderScreenIntent

private class ReminderIntentCallback(
    reflectionRef: RolesReminderViewModel
) : (ReminderScreenIntent) -> Unit {
    private val reflectionRef1: RolesReminderViewModel = reflectionRef

    override fun invoke(intent: ReminderScreenIntent): Unit =
        reflectionRef1.onIntent(intent)
}
