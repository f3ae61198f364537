package com.melronix.roles.presentation.reminder.router

/**
 * Navigation events of the roles reminder screen, sent by RolesReminderViewModel.effects and
 * handled by collectRouterEvents.
 */
sealed class RouterEvent {
    /** Asks whether to leave with unsaved role changes. */
    object QuestionToUnsavedChanges : RouterEvent()

    /** The picked roles were submitted. */
    object Submit : RouterEvent()

    object GoBack : RouterEvent()

    object OpenQuestionToUnsavedChanges : RouterEvent()
}
