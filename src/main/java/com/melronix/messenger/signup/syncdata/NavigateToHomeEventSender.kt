/*
 * Sends NavigateToHomeEvent on the view model's event channel when run is called.
 */
package com.melronix.messenger.signup.syncdata

import unnamed.NavigateToHomeEvent

internal class NavigateToHomeEventSender(private val viewModel: SyncDataViewModel) {

    suspend fun run() {
        viewModel.eventChannel.send(NavigateToHomeEvent)
    }
}
