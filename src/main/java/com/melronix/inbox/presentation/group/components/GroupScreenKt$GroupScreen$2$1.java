package com.melronix.inbox.presentation.group.components;

import androidx.activity.compose.ManagedActivityResultLauncher;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The group screen's navigation effect (launched once, key Unit): hands the router the screen's
 * composition scope, the view model and the result launcher, as GroupRouterEffect.kt does, so the
 * router's event collection ends with the screen.
 */
final class GroupScreenKt$GroupScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final GroupChatRouter router;
    private final CoroutineScope scope;
    private final GroupChatViewModel viewModel;
    private final ManagedActivityResultLauncher launcher;

    GroupScreenKt$GroupScreen$2$1(GroupChatRouter router, CoroutineScope scope, GroupChatViewModel viewModel, ManagedActivityResultLauncher launcher, Continuation continuation) {
        this.router = router;
        this.scope = scope;
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        router.init(scope, viewModel, launcher);
        return Unit.INSTANCE;
    }
}
