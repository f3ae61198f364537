/*
 * Coroutine body linking a chat view model to its router: it builds a ChatRouterInitLambda from
 * both and runs it with the given continuation.
 */
package com.melronix.chat.presentation.router;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.melronix.chat.presentation.viewmodel.ChatViewModel;

/**
 * The chat router's coroutine: collects the view model's router events for the router
 * (ChatRouterInitLambda.kt).
 */
final class ChatRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatViewModel viewModel;
    private final ChatRouter router;

    ChatRouter$init$1(ChatViewModel viewModel, ChatRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh ChatRouterInitLambda is made on every invoke, so no state held in that object
        // carries over between runs. The scope argument is not passed on.
        return new ChatRouterInitLambda(viewModel, router).invoke(continuation);
    }
}
