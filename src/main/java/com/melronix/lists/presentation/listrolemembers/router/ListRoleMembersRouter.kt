package com.melronix.lists.presentation.listrolemembers.router

import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel
import com.melronix.lists.presentation.listrolemembers.navigator.back
import unnamed.RefreshSignal
import androidx.navigation.NavHostController

/**
 * Suspends for as long as the events flow is collected, so it should run in a scope that lives as
 * long as the screen.
 */
internal suspend fun init(
    viewModel: ListRoleMembersViewModel,
    navigator: NavHostController,
    listRoleMembersRouter: ListRoleMembersRouter
) {
    // The view model signals RefreshSignal on the screen's back action; the router then leaves.
    viewModel.events.collect { event ->
        if (event == RefreshSignal) back(navigator)
    }
}
