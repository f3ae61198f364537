/*
 * These two private helpers link a router to a coroutine scope, a navigation controller and its
 * matching view model by forwarding all three to the router's init. One helper serves the chat
 * members router and the other serves the group members router.
 */
package com.melronix.chat.presentation.chatmembers.components

import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

/**
 * The result of router.init is returned unchanged.
 */
private fun initChatMembersRouter(
    router: ChatMembersRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: ChatMembersViewModel,
) = router.init(scope, navigator, viewModel)

private fun initChatGroupMembersRouter(
    router: ChatGroupMembersRouter,
    scope: CoroutineScope,
    navigator: NavHostController,
    viewModel: ChatGroupMembersViewModel,
) = router.init(scope, navigator, viewModel)
