/*
 * Forwards the view model's events to the router through a collector.
 */
package com.melronix.chat.presentation.router

import com.melronix.chat.presentation.viewmodel.ChatViewModel
import unnamed.RouterEventCollector

internal class ChatRouterInitLambda(
    private val viewModel: ChatViewModel,
    private val listener: ChatRouter
) {
    /**
     * Never returns normally; only cancellation or an exception ends collection.
     */
    suspend operator fun invoke(): Nothing = viewModel.eventFlow.collect(RouterEventCollector(5).also { it.router = listener })
}
