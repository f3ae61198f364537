/*
 * Runs as a coroutine body that gives the captured screen scope and reminder view model to the
 * router's init, then returns Unit immediately. Anything longer-lived runs in what init launches
 * on that captured scope, not on the scope argument of invoke.
 */
package com.melronix.roles.presentation.reminder.component;

import com.melronix.roles.presentation.reminder.router.RolesReminderScreenRouter;
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the roles reminder screen's router effect: starts the router on the screen's scope.
 */
final class RolesReminderScreenKt$RolesReminderScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RolesReminderScreenRouter router;
    private final CoroutineScope coroutineScope;
    private final RolesReminderViewModel viewModel;

    /**
     * The continuation is ignored because invoke never suspends.
     */
    RolesReminderScreenKt$RolesReminderScreen$1$1(RolesReminderScreenRouter router, CoroutineScope coroutineScope, RolesReminderViewModel viewModel, Continuation continuation) {
        this.router = router;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Uses coroutineScope from construction rather than invoke's scope parameter, so the
        // router's lifetime follows that captured scope.
        router.init(coroutineScope, viewModel);
        return Unit.INSTANCE;
    }
}
