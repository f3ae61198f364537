/*
 * Runs the chat members router's event collection as a coroutine body. It holds the view model,
 * router and nav controller captured when ChatMembersRouter.init launched it, and drops the
 * continuation its constructor receives. Each invoke builds a fresh ChatMembersRouterInit1 from
 * those three values, so nothing carries over between calls.
 */
package com.melronix.chat.presentation.chatmembers.router;

import androidx.navigation.NavHostController;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ChatMembersRouter.init launches: collects the view model's events
 * (ChatMembersRouterInit1), called in tail position with the coroutine's continuation.
 */
final class ChatMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatMembersViewModel viewModel;
    private final ChatMembersRouter router;
    private final NavHostController navController;

    ChatMembersRouter$init$1(ChatMembersViewModel viewModel, ChatMembersRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call's value is returned unchanged, so a suspension passes straight back to the
        // launch.
        return new ChatMembersRouterInit1(viewModel, router, navController).invoke(continuation);
    }
}
