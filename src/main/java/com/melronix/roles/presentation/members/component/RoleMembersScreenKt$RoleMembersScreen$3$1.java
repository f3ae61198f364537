/*
 * Builds a new InitEvent, sets the captured role id on it and passes it to the view model's
 * onIntent, then completes with Unit without suspending. The role id is the value held when this
 * body was constructed.
 */
package com.melronix.roles.presentation.members.component;

import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.InitEvent;

/**
 * The role members screen's launched effect (keyed on Unit): sends InitEvent for the screen's role, as
 * RoleMembersScreenInitEvent.kt's SendInitEvent does.
 */
final class RoleMembersScreenKt$RoleMembersScreen$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String roleId;
    private final RoleMembersViewModel viewModel;

    RoleMembersScreenKt$RoleMembersScreen$3$1(String roleId, RoleMembersViewModel viewModel, Continuation continuation) {
        this.roleId = roleId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A new event is made on each invocation, so no InitEvent instance is shared between runs.
        InitEvent event = new InitEvent();
        event.roleId = roleId;
        // Handing the event over is synchronous here; any async handling is up to onIntent.
        viewModel.onIntent(event);
        return Unit.INSTANCE;
    }
}
