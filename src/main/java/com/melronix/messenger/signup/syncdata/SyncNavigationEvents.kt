/*
 * Maps each navigation event from the sync view model to one action: a route change in the
 * NavHostController, finishing or replacing activities, or launching the contacts permission
 * request, whose result the launcher passes back to the view model.
 */
package com.melronix.messenger.signup.syncdata

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.melronix.messenger.splash_screen.LoadingActivity
import unnamed.NavigateBackEvent
import unnamed.NavigateEvent
import unnamed.NavigateToClassEvent
import unnamed.NavigateToHomeEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent

internal fun handleSyncNavigationEvent(
    event: NavigationEvent,
    viewModel: SyncDataViewModel,
    navController: NavHostController,
    activityEnvironment: Activity?,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {

    // launchSingleTop keeps a route that is already on top of the back stack from being pushed a
    // second time.
    when (event) {
        is NavigateEvent -> navController.navigate(
            event.route,
            navOptions { launchSingleTop = true }
        )
        NavigateToSyncEvent -> {
            // The session reset runs even when no activity is available, because only the finish
            // call is guarded by the null check.
            viewModel.userSession.value.resetSession(1)
            activityEnvironment?.finish()
        }
        is NavigateToClassEvent -> {
            // Every activity in the task's affinity is finished first, and the flags make the
            // started activity the root of a fresh task.
            activityEnvironment?.finishAffinity()
            val intent = Intent(activityEnvironment, event.clazz).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activityEnvironment?.startActivity(intent)
        }
        NavigateBackEvent -> {
            // The grant or denial returns through the launcher callback in SyncScreen as
            // ContactsPermissionGranted(false) or BackRequest.
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
        NavigateToHomeEvent -> {
            // Without an activity nothing happens; otherwise the task is cleared and
            // LoadingActivity is started with DO_LOGOUT set to true.
            activityEnvironment?.let {
                it.finishAffinity()
                it.startActivity(Intent(it, LoadingActivity::class.java).apply {
                    putExtra("DO_LOGOUT", true)
                })
            }
        }
    }
}
