/*
 * These helpers connect the members screen to its view model and its snackbars. They start a load
 * for a group id and wrap onIntent and onUiEvent as plain callbacks for composables. Each snackbar
 * helper suspends until its message leaves the host and then reports a dismissal event.
 */
package com.melronix.chat.presentation.chatmembers.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel
import com.melronix.chat.presentation.chatmembers.model.ChatMembersIntent
import unnamed.ChatMembersUIEvent
import com.melronix.chat.presentation.chatmembers.model.LoadChatMembers
import unnamed.ModalSnackbarDismissed
import unnamed.ScreenSnackbarDismissed

private fun sendChatId(
    viewModel: ChatMembersViewModel,
    groupId: String,
) {
    // Asks the view model to load the members of the given group.
    viewModel.onIntent(LoadChatMembers(groupId))
}

/**
 * Returns a lambda that forwards each intent to this view model, so it can be passed down as a
 * callback.
 */
private fun ChatMembersViewModel.intent(): (ChatMembersIntent) -> Unit {
    return { intent -> onIntent(intent) }
}

fun ChatMembersViewModel.uiEvent(): (ChatMembersUIEvent) -> Unit {
    return { uiEvent -> onUiEvent(uiEvent) }
}

/**
 * Returns only after the snackbar is gone. A dismissal, including a timeout after the short
 * duration, is reported as ModalSnackbarDismissed.
 */
suspend fun showModalSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    onSnackbarResult: (ModalSnackbarDismissed) -> Unit,
) {
    when (
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        SnackbarResult.Dismissed -> onSnackbarResult.invoke(ModalSnackbarDismissed)
        // No action label is passed, and an action result is ignored.
        SnackbarResult.ActionPerformed -> {}
    }
}

/**
 * Works like showModalSnackbar but uses the screen-level host and reports ScreenSnackbarDismissed.
 */
suspend fun showScreenSnackbar(
    screenSnackbarHostState: SnackbarHostState,
    message: String,
    onAction: (ScreenSnackbarDismissed) -> Unit,
) {
    when (
        screenSnackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short,
        )
    ) {
        SnackbarResult.Dismissed -> onAction.invoke(ScreenSnackbarDismissed)
        SnackbarResult.ActionPerformed -> {}
    }
}
