/*
 * Suspend helpers for the PIN confirmation screen: most collapse the BottomSheetScaffoldState's
 * sheet, one expands it, and one sends three events to PinConfirmViewModel and then routes its
 * eventFlow into the NavHostController.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.melronix.messenger.signup.pinconfirm

import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.material.BottomSheetScaffoldState
import unnamed.NavigateEvent
import androidx.navigation.NavHostController
import unnamed.PinEventStart
import unnamed.PinEventRefresh
import unnamed.ResendPinLoadingStop
import unnamed.NavigationEvent

internal suspend fun bottomSheetContentFirstEffect(owner: BottomSheetScaffoldState) {
    owner.bottomSheetState.collapse()
}

internal suspend fun bottomSheetContentSecondEffect(owner: BottomSheetScaffoldState) {
    owner.bottomSheetState.collapse()
}

internal suspend fun pinConfirmScreenNavigationEffect(seekbar: NavHostController, event: NavigationEvent) {
    when (event) {
        is NavigateEvent -> {
            val route = event.route
            // Before going to the login/register route, the back stack is popped up to and
            // including that destination, so the old copy is replaced rather than stacked.
            if (route == "login_register_screen") seekbar.popBackStack("login_register_screen", true)
            seekbar.navigate(route)
        }
    }
}

internal suspend fun pinConfirmScreenEffect(viewModel: PinConfirmViewModel, seekbar: NavHostController) {
    viewModel.onPinConfirmEvent(PinEventStart)
    viewModel.onPinConfirmEvent(PinEventRefresh)
    viewModel.onPinConfirmEvent(ResendPinLoadingStop)
    // The three events are sent first because collecting suspends here for as long as the flow
    // runs.
    viewModel.eventFlow.collectLatest { event ->
        pinConfirmScreenNavigationEffect(seekbar, event)
    }
}

internal suspend fun pinConfirmScreenSecondSubmit(owner: BottomSheetScaffoldState) {
    owner.bottomSheetState.collapse()
}

internal suspend fun pinConfirmScreenFirstSubmit(owner: BottomSheetScaffoldState) {
    // Only this helper expands the sheet.
    owner.bottomSheetState.expand()
}
