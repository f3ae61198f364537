package com.melronix.inbox.presentation.group.router

import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.RouterHost

/**
 * Coroutine body started by the router's init: forwards every event of the view model to the router.
 */
internal fun GroupChatRouter.collectEvents(
    viewModel: GroupChatViewModel,
    host: RouterHost
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.collect { event ->
        handleEvent(event, host)
    }
}
