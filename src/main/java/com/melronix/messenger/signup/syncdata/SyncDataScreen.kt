/*
 * Runs the side effects of the sync step's Compose screen. On first composition it checks the
 * contacts permission and either starts the sync through the view model or shows an explanation
 * dialog. It then collects the view model's navigation events and passes each one to
 * handleSyncNavigationEvent, together with the activity and the permission launcher, whose answer
 * comes back into the view model as an action.
 */
@file:JvmName("SyncDataScreenEffects")

package com.melronix.messenger.signup.syncdata

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.melronix.messenger.R
import kotlinx.coroutines.flow.collectLatest
import unnamed.BackRequest
import unnamed.ContactsPermissionGranted
import unnamed.DialogContent
import unnamed.DialogVisibility
import unnamed.Loading
import unnamed.Sync

@Composable
internal fun SyncScreen(viewModel: SyncDataViewModel, navController: NavHostController) {

    val activityEnvironment = LocalActivity.current

    // Granting from this request reports ContactsPermissionGranted(false), unlike the true sent
    // when the permission was already held; a denial sends BackRequest.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.applyAction(ContactsPermissionGranted(false))
        } else {
            viewModel.applyAction(BackRequest)
        }
    }

    // Keyed on eventFlow, so the check and the collection run once and restart only when a
    // different flow is passed in.
    LaunchedEffect(viewModel.eventFlow) {
        runContactsPermissionCheck(viewModel.application, viewModel)

        viewModel.eventFlow.collectLatest {
            handleSyncNavigationEvent(it, viewModel, navController, activityEnvironment, permissionLauncher)
        }
    }
}

private fun runContactsPermissionCheck(
    application: Application,
    viewModel: SyncDataViewModel
) {

    if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_CONTACTS)
        == PackageManager.PERMISSION_GRANTED
    ) {
        viewModel.applyAction(ContactsPermissionGranted(true))
        viewModel.applyAction(Sync)
        viewModel.applyAction(Loading)
    } else {
        // The dialog's OK button just hides it; the permission request itself is launched from
        // NavigateBackEvent in handleSyncNavigationEvent.
        viewModel.applyEvent(
            DialogContent(
                title = application.getString(R.string.dialog_registration_contact_info_collection_title),
                content = application.getString(R.string.dialog_registration_contact_info_collection_body),
                positiveButtonLabel = application.getString(R.string.ok),
                positiveEvent = { viewModel.applyEvent(DialogVisibility(false)) }
            )
        )
        viewModel.applyEvent(DialogVisibility(true))
    }
}
