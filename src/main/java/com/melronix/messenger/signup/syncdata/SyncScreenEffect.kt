package com.melronix.messenger.signup.syncdata

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.melronix.messenger.R
import com.melronix.messenger.splash_screen.LoadingActivity
import kotlinx.coroutines.flow.collectLatest
import unnamed.ContactsPermissionGranted
import unnamed.DialogContent
import unnamed.DialogVisibility
import unnamed.NavigateBackEvent
import unnamed.NavigateEvent
import unnamed.NavigateToClassEvent
import unnamed.NavigateToHomeEvent
import unnamed.NavigateToSyncEvent
import unnamed.NavigationEvent

/**
 * The sync screen's launched effect (SyncDataScreenKt.SyncScreen): checks the contacts permission
 * once, then routes the view model's navigation events. Follows the first commit's other version of
 * this screen (SyncDataScreen.kt / SyncNavigationEvents.kt) on this view model's actions.
 */
suspend fun runSyncScreenEffect(
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
    navigator: NavHostController,
    activity: Activity?,
    viewModel: SyncDataViewModel,
) {
    val application = viewModel.application
    if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED
    ) {
        // The same order as the permission prompt's result (LambdaAdapter): record the grant, then
        // continue the signup and start the sync.
        viewModel.dispatchAction(ContactsPermissionGranted(true))
        viewModel.dispatchAction(ContinueAction)
        viewModel.dispatchAction(StartSyncAction)
    } else {
        // Without the permission an explanatory dialog is shown first; its button hides it and asks
        // for the permission (NavigateBackEvent), whose answer starts the sync (LambdaAdapter).
        viewModel.emitState(
            DialogContent(
                title = application.getString(R.string.dialog_registration_contact_info_collection_title),
                content = application.getString(R.string.dialog_registration_contact_info_collection_body),
                positiveButtonLabel = application.getString(R.string.ok),
                positiveEvent = {
                    viewModel.emitState(DialogVisibility(false))
                    viewModel.onNavigationEvent(NavigateBackEvent)
                }
            )
        )
        viewModel.emitState(DialogVisibility(true))
    }

    // collectLatest cancels handling of an event when a newer one arrives.
    viewModel.eventFlow.collectLatest { event ->
        handleSyncScreenEvent(event, navigator, activity, launcher)
    }
}

private fun handleSyncScreenEvent(
    event: NavigationEvent,
    navigator: NavHostController,
    activity: Activity?,
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
) {
    when (event) {
        is NavigateEvent -> navigator.navigate(event.route) { launchSingleTop = true }
        NavigateToSyncEvent -> activity?.finish()
        is NavigateToClassEvent -> {
            // The current task is finished before the new activity starts; the flags make the
            // target the root of a fresh task.
            activity?.finishAffinity()
            val intent = Intent(activity, event.targetClass).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity?.startActivity(intent)
        }
        // A back request asks for the contacts permission again instead of navigating away.
        NavigateBackEvent -> launcher.launch(Manifest.permission.READ_CONTACTS)
        NavigateToHomeEvent -> activity?.let {
            it.finishAffinity()
            it.startActivity(Intent(it, LoadingActivity::class.java).apply { putExtra("DO_LOGOUT", true) })
        }
    }
}
