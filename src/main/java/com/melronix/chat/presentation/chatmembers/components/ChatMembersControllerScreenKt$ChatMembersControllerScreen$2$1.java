/*
 * Binds the group members router each time the effect launches: invoke calls router.init with the
 * screen's scope, navigation controller and view model, then returns without suspending. As
 * ChatGroupMembersRouter$init$1 shows, init launches the coroutine that collects the view model's
 * side effects.
 */
package com.melronix.chat.presentation.chatmembers.components;

import androidx.navigation.NavHostController;
import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body that binds the group members router to the controller screen's scope, navigator
 * and view model (as ChatMembersControllerScreen.kt's init helpers do).
 */
final class ChatMembersControllerScreenKt$ChatMembersControllerScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatGroupMembersRouter router;
    /**
     * The screen's scope that init receives. Because of it, side-effect collection lasts until
     * this scope ends, not only while this effect body runs.
     */
    private final CoroutineScope coroutineScope;
    private final NavHostController navController;
    private final ChatGroupMembersViewModel viewModel;

    /**
     * The continuation argument is not kept.
     */
    ChatMembersControllerScreenKt$ChatMembersControllerScreen$2$1(ChatGroupMembersRouter router, CoroutineScope coroutineScope, NavHostController navController, ChatGroupMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The effect's own scope parameter goes unused.
        router.init(coroutineScope, navController, viewModel);
        return Unit.INSTANCE;
    }
}
