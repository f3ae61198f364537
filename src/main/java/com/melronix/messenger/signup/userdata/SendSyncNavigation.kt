/*
 * Posts the sync event to eventChannel; send suspends while the channel is full.
 */
package com.melronix.messenger.signup.userdata

import unnamed.NavigateToSyncEvent

private suspend fun sendSyncNavigation(viewModel: UserDataViewModel) {
    viewModel.eventChannel.send(NavigateToSyncEvent)
}
