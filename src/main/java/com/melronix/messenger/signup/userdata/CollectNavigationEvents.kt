/*
 * Sends the two setup events to the view model, then passes each event from ioDispatcher to
 * handleNavigationEvent.
 */
package com.melronix.messenger.signup.userdata

import android.app.Activity
import kotlinx.coroutines.flow.collectLatest
import unnamed.InitUserData
import unnamed.RegisterUploadListener

suspend fun collectNavigationEvents(
    viewModel: UserDataViewModel,
    activity: Activity?,
) {
    viewModel.handleEvent(InitUserData)
    viewModel.handleEvent(RegisterUploadListener)
    // collectLatest cancels an unfinished handler when a newer event arrives.
    viewModel.ioDispatcher.collectLatest { event ->
        handleNavigationEvent(event, activity)
    }
}
