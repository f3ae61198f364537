/*
 * Sends NavigateToSyncEvent on the view model's event channel when run is called.
 */
package com.melronix.messenger.signup.syncdata

import unnamed.NavigateToSyncEvent

internal class NavigateToSyncEventSender(private val viewModel: SyncDataViewModel) {

    suspend fun run() {
        viewModel.eventChannel.send(NavigateToSyncEvent)
    }
}
