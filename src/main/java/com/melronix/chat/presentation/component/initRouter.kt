/*
 * Starts the chat router by handing it the coroutine scope and the chat view model.
 */
package com.melronix.chat.presentation.component

import com.melronix.chat.presentation.router.ChatRouter
import com.melronix.chat.presentation.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope

fun initRouter(router: ChatRouter, scope: CoroutineScope, chatViewModel: ChatViewModel) {
    router.init(scope, chatViewModel)
}
