/*
 * Wraps a RolesReminderViewModel as a function value, so each ReminderActionIntent passed in goes
 * straight to the view model's onIntent overload for action intents.
 */
package com.melronix.roles.presentation.reminder.component

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import unnamed.ReminderActionIntent

private class ReminderActionCallback(
    reflectionRef: RolesReminderViewModel
) : (ReminderActionIntent) -> Unit {
    private val reflectionRef1: RolesReminderViewModel = reflectionRef

    override fun invoke(intent: ReminderActionIntent): Unit =
        reflectionRef1.onIntent(intent)
}
