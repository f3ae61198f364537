/*
 * Resends the given event as a new NavigateToClassEvent with the same target on the view model's
 * channel; any other NavigationEvent type fails the cast.
 */
package com.melronix.messenger.signup.syncdata

import unnamed.NavigateToClassEvent
import unnamed.NavigationEvent

internal class NavigateToClassEventSender(
    private val viewModel: SyncDataViewModel,
    private val event: NavigationEvent
) {

    suspend fun run() {
        val navigateEvent = event as NavigateToClassEvent
        viewModel.eventChannel.send(
            NavigateToClassEvent().apply { target = navigateEvent.target }
        )
    }
}
