/*
 * Sends NavigateBackEvent on the view model's event channel when run is called.
 */
package com.melronix.messenger.signup.syncdata

import unnamed.NavigateBackEvent

internal class NavigateBackEventSender(private val viewModel: SyncDataViewModel) {

    suspend fun run() {
        viewModel.eventChannel.send(NavigateBackEvent)
    }
}
