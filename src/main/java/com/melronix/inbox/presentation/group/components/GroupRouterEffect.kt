/*
 * Passes the coroutine scope, the view model and the activity result launcher to the router in one
 * init call.
 */
package com.melronix.inbox.presentation.group.components

import com.melronix.inbox.presentation.group.router.GroupChatRouter
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.ManagedActivityResultLauncher

private suspend fun GroupRouterEffect(
    router: GroupChatRouter,
    scope: CoroutineScope,
    viewModel: GroupChatViewModel,
    screenState: ManagedActivityResultLauncher<*, *>
) {
    router.init(scope, viewModel, screenState)
}
