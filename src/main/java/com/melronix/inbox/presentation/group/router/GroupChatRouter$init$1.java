/*
 * Wraps the router's event collection as a suspend lambda: when the coroutine runs, invoke passes
 * the captured router, view model and launcher to collectEvents and suspends for as long as that
 * call does.
 */
package com.melronix.inbox.presentation.group.router;

import androidx.activity.compose.ManagedActivityResultLauncher;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine GroupChatRouter.init launches: collects the view model's events for the router
 * (GroupChatRouterInit1.kt), called in tail position with the coroutine's continuation.
 */
final class GroupChatRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GroupChatViewModel viewModel;
    private final GroupChatRouter router;
    private final ManagedActivityResultLauncher sheetState;

    /**
     * The trailing continuation is not stored; only the three captured values are kept.
     */
    GroupChatRouter$init$1(GroupChatViewModel viewModel, GroupChatRouter router, ManagedActivityResultLauncher sheetState, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is unused, and collectEvents's result, which may be the suspension
        // marker, goes straight back to the coroutine machinery.
        return GroupChatRouterInit1Kt.collectEvents(router, viewModel, sheetState, continuation);
    }
}
