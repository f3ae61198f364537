package com.melronix.media.presentation.sending.router

import com.melronix.media.presentation.model.MessageType
import com.melronix.media.presentation.model.Screens
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.MappingCollector
import unnamed.SendingAction
import androidx.navigation.NavHostController

class SendingScreenRouterInit1(
    private val viewModel: SendingScreenViewModel,
    private val handler: SendingScreenRouter,
    private val sendingState: NavHostController,
    private val screens: Screens,
    private val messageType: MessageType
) {

    /**
     * Suspends for as long as uiEffects keeps emitting. Every effect (a SendingAction: not the
     * state's value before the first one) goes to one MappingCollector that carries this router's
     * handler, state, screens and message type.
     */
    suspend operator fun invoke() {
        viewModel.uiEffects.filterIsInstance<SendingAction>().collect(MappingCollector(3).apply {
            this.owner = this@SendingScreenRouterInit1.handler
            this.state = this@SendingScreenRouterInit1.sendingState
            this.source = this@SendingScreenRouterInit1.screens
            this.extra = this@SendingScreenRouterInit1.messageType
        })
    }
}
