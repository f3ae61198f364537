/*
 * Turns a navigation event into an Activity action: the sync event closes the current activity,
 * and a class event starts the activity given by targetClass.
 */
package com.melronix.messenger.signup.userdata

import android.app.Activity
import android.content.Intent
import unnamed.NavigateToClassEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent

fun handleNavigationEvent(
    event: NavigationEvent,
    activity: Activity?,
) {
    when (event) {
        // If the activity is null, the sync branch does nothing.
        NavigateToSyncEvent -> activity?.finish()
        is NavigateToClassEvent -> {
            val intent = Intent(activity, event.targetClass)
            activity?.startActivity(intent)
        }
    }
}
