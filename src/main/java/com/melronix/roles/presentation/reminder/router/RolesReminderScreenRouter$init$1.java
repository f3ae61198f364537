/*
 * Hands its own scope, the router and the view model to collectRouterEvents and returns that
 * call's result. The coroutine therefore stays alive as long as that collection runs.
 */
package com.melronix.roles.presentation.reminder.router;

import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine RolesReminderScreenRouter.init launches: collects the view model's router events
 * (RouterEventsEffect.kt's collectRouterEvents).
 */
final class RolesReminderScreenRouter$init$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RolesReminderViewModel viewModel;
    private final RolesReminderScreenRouter router;

    /**
     * The continuation is not kept; invoke forwards the one it receives.
     */
    RolesReminderScreenRouter$init$1(RolesReminderViewModel viewModel, RolesReminderScreenRouter router, Continuation continuation) {
        this.viewModel = viewModel;
        this.router = router;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The argument order differs from the constructor: the router comes before the view model.
        return RouterEventsEffectKt.collectRouterEvents(scope, router, viewModel, continuation);
    }
}
