/*
 * Resends the given event as a new NavigateEvent with the same target on the view model's channel;
 * any other NavigationEvent type fails the cast.
 */
package com.melronix.messenger.signup.syncdata

import unnamed.NavigateEvent
import unnamed.NavigationEvent

internal class NavigateEventSender(
    private val viewModel: SyncDataViewModel,
    private val event: NavigationEvent
) {

    suspend fun run() {
        val navigateEvent = event as NavigateEvent
        viewModel.eventChannel.send(
            NavigateEvent().apply { target = navigateEvent.target }
        )
    }
}
