package com.melronix.chat.presentation.chatgroupmembers.router

import androidx.navigation.NavHostController
import com.melronix.chat.presentation.chatgroupmembers.model.BackIntent
import com.melronix.chat.presentation.chatgroupmembers.navigator.back
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import kotlinx.coroutines.withContext

/**
 * The coroutine ChatGroupMembersRouter.init launches: collects the view model's side effects until
 * the caller's scope ends. A back effect (a back press, or the group closed) leaves the screen in the
 * navigator's context, as ChatGroupMembersNavigator.back does; member and menu effects belong to
 * the screen.
 */
internal suspend fun ChatGroupMembersRouter.collectSideEffects(
    viewModel: ChatGroupMembersViewModel,
    navController: NavHostController,
) {
    viewModel.sideEffects.collect { effect ->
        if (effect == BackIntent) {
            withContext(navigator.scope) { back(navController) }
        }
    }
}
