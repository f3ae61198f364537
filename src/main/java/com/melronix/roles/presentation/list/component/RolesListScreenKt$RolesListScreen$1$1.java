/*
 * Runs as a coroutine body. When invoked, it passes the captured screen scope and view model to
 * the router's init and then completes at once with Unit. Any long-running work therefore lives in
 * whatever init starts, not in this body, and the scope argument given to invoke goes unused.
 */
package com.melronix.roles.presentation.list.component;

import com.melronix.roles.presentation.list.router.RolesListScreenRouter;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the roles list screen's router effect: starts the router on the screen's scope.
 */
final class RolesListScreenKt$RolesListScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RolesListScreenRouter router;
    private final CoroutineScope coroutineScope;
    private final RolesListViewModel viewModel;

    /**
     * The continuation argument is not stored, because invoke returns without suspending.
     */
    RolesListScreenKt$RolesListScreen$1$1(RolesListScreenRouter router, CoroutineScope coroutineScope, RolesListViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Uses the captured coroutineScope rather than invoke's scope argument, so whatever init
        // starts follows that captured scope's lifetime.
        router.init(coroutineScope, viewModel);
        return Unit.INSTANCE;
    }
}
