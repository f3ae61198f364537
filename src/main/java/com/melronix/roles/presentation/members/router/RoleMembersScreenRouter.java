/*
 * Starts router work for the role members screen. init null-checks both arguments, then launches
 * one coroutine in the given scope with this.context added. That coroutine runs a block that
 * captures the view model and this router.
 */
package com.melronix.roles.presentation.members.router;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;

import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class RoleMembersScreenRouter {
    public CoroutineContext context;
    public IntentLauncher navigator;
    public IntentLauncher dialogs;

    public RoleMembersScreenRouter() {
    }

    public final void init(CoroutineScope scope, RoleMembersViewModel viewModel) {
        scope.getClass();
        viewModel.getClass();
        BuildersKt.launch(scope, this.context, CoroutineStart.DEFAULT, new RoleMembersScreenRouter$init$1(viewModel, this, null));
    }
}
