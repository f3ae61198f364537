package com.melronix.chat.presentation.chatmembers.router

import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel
import androidx.navigation.NavHostController
import com.melronix.chat.presentation.chatgroupmembers.navigator.navigate
import com.melronix.chat.presentation.chatmembers.model.OpenGroupEvent
import kotlinx.coroutines.withContext

class ChatMembersRouterInit1(
    private val viewModel: ChatMembersViewModel,
    private val handler: ChatMembersRouter,
    private val navigator: NavHostController
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow emits; each intent is handled in order before the next
        // is collected.
        viewModel.events.collect { intent -> handler.handleIntent(intent, navigator) }
    }
}

/**
 * The router's part of a view model event: a tapped group opens the group members screen in the
 * group members navigator's context. The other events (ChatLeftEvent) belong to the screen.
 */
internal suspend fun ChatMembersRouter.handleIntent(intent: Any, navigator: NavHostController) {
    if (intent is OpenGroupEvent) {
        withContext(groupMembersNavigator.scope) {
            navigate(intent.groupId, intent.groupType, navigator)
        }
    }
}
