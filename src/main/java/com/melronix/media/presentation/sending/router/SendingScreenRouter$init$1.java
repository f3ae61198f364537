/*
 * Starts the sending screen router's effect handling as a coroutine block. Each time the block
 * runs, the view model, router, nav controller, screens and message type captured at construction
 * go to a fresh SendingScreenRouterInit1. Its result is returned unchanged, so either a suspension
 * or a completed value reaches the caller as is.
 */
package com.melronix.media.presentation.sending.router;

import androidx.navigation.NavHostController;
import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine SendingScreenRouter.init launches: collects the view model's effects
 * (SendingScreenRouterInit1), called in tail position with the coroutine's continuation.
 */
final class SendingScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SendingScreenViewModel viewModel;
    private final SendingScreenRouter router;
    private final NavHostController navController;
    private final Screens screens;
    private final MessageType messageType;

    SendingScreenRouter$init$1(SendingScreenViewModel viewModel, SendingScreenRouter router, NavHostController navController, Screens screens, MessageType messageType, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
        this.screens = screens;
        this.messageType = messageType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Building a new SendingScreenRouterInit1 per run keeps runs from sharing state; only the
        // continuation is passed on, not the scope argument.
        return new SendingScreenRouterInit1(viewModel, router, navController, screens, messageType).invoke(continuation);
    }
}
