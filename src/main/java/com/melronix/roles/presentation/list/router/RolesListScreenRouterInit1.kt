package com.melronix.roles.presentation.list.router

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel

/**
 * Collects the ViewModel's navigation events and forwards each one to the router.
 * Suspends for as long as the collecting coroutine is active.
 */
internal suspend fun RolesListViewModel.initRouterEvents(router: RolesListScreenRouter) {
    // Each navigate call finishes before the next event is collected, so a slow navigation holds
    // back the events behind it.
    events.collect { event -> router.navigate(event) }
}
