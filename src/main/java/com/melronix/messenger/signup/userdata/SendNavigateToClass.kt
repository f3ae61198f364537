/*
 * Re-sends a class navigation event on eventChannel, rebuilt from the incoming event's
 * targetClass.
 */
package com.melronix.messenger.signup.userdata

import unnamed.NavigateToClassEvent
import unnamed.NavigationEvent

private suspend fun sendNavigateToClass(
    viewModel: UserDataViewModel,
    event: NavigationEvent,
) {
    // Any event other than NavigateToClassEvent throws ClassCastException here.
    val targetClass = (event as NavigateToClassEvent).targetClass
    viewModel.eventChannel.send(NavigateToClassEvent(targetClass))
}
