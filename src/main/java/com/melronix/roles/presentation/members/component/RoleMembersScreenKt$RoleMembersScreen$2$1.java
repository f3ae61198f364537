/*
 * Runs as a coroutine body that hands the captured screen scope and members view model to the
 * router's init, then returns Unit without suspending. Work that outlives this call belongs to
 * what init launches on that captured scope.
 */
package com.melronix.roles.presentation.members.component;

import com.melronix.roles.presentation.members.router.RoleMembersScreenRouter;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the role members screen's router effect: starts the router on the screen's scope.
 */
final class RoleMembersScreenKt$RoleMembersScreen$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RoleMembersScreenRouter router;
    private final CoroutineScope coroutineScope;
    private final RoleMembersViewModel viewModel;

    /**
     * The continuation is dropped; nothing here suspends, so it is never resumed later.
     */
    RoleMembersScreenKt$RoleMembersScreen$2$1(RoleMembersScreenRouter router, CoroutineScope coroutineScope, RoleMembersViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The captured coroutineScope is used instead of the scope argument, so the router's work
        // is bound to that captured scope.
        router.init(coroutineScope, viewModel);
        return Unit.INSTANCE;
    }
}
