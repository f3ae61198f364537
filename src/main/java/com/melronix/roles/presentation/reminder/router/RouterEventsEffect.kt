package com.melronix.roles.presentation.reminder.router

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineContextProvider

internal suspend fun CoroutineContextProvider.collectRouterEvents(
    router: RolesReminderScreenRouter,
    viewModel: RolesReminderViewModel
) {
    // Suspends for as long as the calling coroutine stays active; each effect is handled in the
    // order it was emitted.
    viewModel.effects.collect { routerEvent ->
        when (routerEvent) {
            is RouterEvent.QuestionToUnsavedChanges ->
                router.openQuestionToUnsavedChanges()

            is RouterEvent.Submit -> {}

            // Submit is consumed without any navigation, while both unsaved-changes events open
            // the same question.
            RouterEvent.GoBack -> router.goBack()
            is RouterEvent.OpenQuestionToUnsavedChanges -> router.openQuestionToUnsavedChanges()
        }
    }
}
