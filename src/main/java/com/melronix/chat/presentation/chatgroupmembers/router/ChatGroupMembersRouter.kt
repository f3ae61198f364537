/*
 * Drives navigation from view model side effects. init starts collecting them in the given scope
 * and hands each one to a RouterEffectCollector built with this router and the navigator.
 */
package com.melronix.chat.presentation.chatgroupmembers.router

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.RouterEffectCollector
import androidx.navigation.NavHostController

class ChatGroupMembersRouter(
    private val scope: CoroutineScope
) {
    // Starts collecting the view model's side effects for navigation
    fun init(viewModel: ChatGroupMembersViewModel, navigator: NavHostController) {
        scope.launch {
            // A shared flow never completes, so this keeps running until the scope is cancelled.
            viewModel.sideEffects.collect(RouterEffectCollector(this@ChatGroupMembersRouter, navigator))
        }
    }
}
