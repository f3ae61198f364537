/*
 * Hands the scope and view model to router.init from a suspending effect; the receiver scope plays
 * no part, and the router gets the scope that is passed explicitly.
 */
package com.melronix.roles.presentation.reminder.component

import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.routerInitEffect(
    router: RolesReminderScreenRouter,
    scope: CoroutineScope,
    viewModel: RolesReminderViewModel
) {
    router.init(
        scope = scope,
        viewModel = viewModel,
    )
}
