package com.melronix.lists.presentation.listmembers.router

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel
import androidx.navigation.NavHostController as Navigator

/**
 * Suspends while collecting; events are handled one at a time, in emission order.
 */
suspend fun collectEvents(instance: ListMembersViewModel, router: ListMembersRouter, navController: Navigator){
    // Each event from the view model goes to the router together with the navigator
    instance.eventFlowView.collect { event ->
        router.handleEvent(event, navController)
    }
}
