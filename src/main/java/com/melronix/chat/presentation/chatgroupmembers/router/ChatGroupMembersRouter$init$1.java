/*
 * Connects the launched coroutine to collectSideEffects. The constructor captures the router, the
 * view model and the navigation controller, and invoke forwards them with its continuation.
 */
package com.melronix.chat.presentation.chatgroupmembers.router;

import androidx.navigation.NavHostController;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ChatGroupMembersRouter.init launches: collects the view model's side effects
 * (ChatGroupMembersRouterInit1.kt), called in tail position with the coroutine's continuation.
 */
final class ChatGroupMembersRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatGroupMembersViewModel viewModel;
    /**
     * Passed first in the call because it is the receiver of the extension collectSideEffects. Its
     * navigator's scope is where back steps run.
     */
    private final ChatGroupMembersRouter router;
    private final NavHostController navController;

    ChatGroupMembersRouter$init$1(ChatGroupMembersViewModel viewModel, ChatGroupMembersRouter router, NavHostController navController, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Stays suspended while the side-effect flow is collected, and a BackIntent effect calls
        // back(navController).
        return ChatGroupMembersRouterInit1Kt.collectSideEffects(router, viewModel, navController, continuation);
    }
}
