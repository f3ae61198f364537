package com.melronix.chat.presentation.chatmembers.router

import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel
import androidx.navigation.NavHostController as Navigator

class ChatMembersRouterInit1(
    private val viewModel: ChatMembersViewModel,
    private val handler: ChatMembersRouter,
    private val navigator: Navigator
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow emits; each intent is handled in order before the next
        // is collected.
        viewModel.intentFlow.collect { intent -> handler.handleIntent(intent, navigator) }
    }
}
