package com.melronix.media.presentation.filepicker.router

import com.melronix.media.presentation.filepicker.viewmodel.FilePickerScreenViewModel
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.FilePickerScreenViewEvent
import androidx.navigation.NavHostController

/**
 * Collecting the event flow suspends until the calling scope is cancelled, so run this in a
 * lifecycle-bound scope.
 */
internal suspend fun FilePickerRouter.collectEvents(
    viewModel: FilePickerScreenViewModel,
    navigator: NavHostController,
) {
    viewModel.eventFlow.collect { event -> handleNavigation(event, navigator) }
}

/**
 * As the camera and gallery routers do (EventCollector 1, 13): an accepted file goes on to the
 * sending screen; leaving for the messages or the conversations closes the media activity.
 */
private suspend fun FilePickerRouter.handleNavigation(event: FilePickerScreenViewEvent, navigator: NavHostController) {
    when (event) {
        FilePickerScreenViewEvent.Navigate.NavigateToFixControls ->
            suspendCoroutineUninterceptedOrReturn<Unit> { c -> SendingScreenNavigator.navigate(sendingNavigator, navigator, c) }
        FilePickerScreenViewEvent.Navigate.NavigateToMessages,
        FilePickerScreenViewEvent.Navigate.NavigateToConversations -> routeHandler.activity.finish()
    }
}
