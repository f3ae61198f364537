/*
 * Turns the view model's router events into navigation: collectRouterEvents suspends while
 * collecting effects, maps GoBack to finishing the activity and both unsaved-changes events to a
 * confirmation dialog. The dialog is built on the navigator's activity and handed to
 * DialogUtils.customize once shown.
 */
package com.melronix.roles.presentation.reminder.router

import com.melronix.messenger.R
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.DialogUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectRouterEvents(
    router: RolesReminderScreenRouter,
    viewModel: RolesReminderViewModel
) {
    // effects is a SharedFlow, so collect never returns on its own and stops only when the calling
    // coroutine is cancelled; events emitted before collection starts are not seen.
    viewModel.effects.collect { routerEvent ->
        when (routerEvent) {
            is RouterEvent.QuestionToUnsavedChanges ->
                router.openQuestionToUnsavedChanges()

            is RouterEvent.Submit -> {}

            RouterEvent.GoBack -> router.goBack()
            is RouterEvent.OpenQuestionToUnsavedChanges -> router.openQuestionToUnsavedChanges()
        }
    }
}

/** Closes the reminder screen. */
private fun RolesReminderScreenRouter.goBack() {
    navigator.activity.finish()
}

/** Asks whether to leave with unsaved changes: Discard closes the screen, Cancel stays. */
private fun RolesReminderScreenRouter.openQuestionToUnsavedChanges() {
    val activity = navigator.activity
    val builder = AlertDialogBuilder(activity)
        .setTitle(activity.getString(R.string.unsaved_changes))
        .setMessage(activity.getString(R.string.would_discard_changes))
        .setPositiveButton(R.string.discard) { _, _ ->
            activity.finish()
        }
        .setNegativeButton(R.string.cancel, null)
    // customize gets the dialog returned by show, which is already on screen.
    DialogUtils.customize(builder.show())
}
