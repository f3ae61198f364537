/*
 * Starts router work for the roles list screen. init null-checks both arguments, then launches one
 * coroutine in the caller's scope with this.context added. That coroutine runs a block that
 * captures the view model and this router.
 */
package com.melronix.roles.presentation.list.router;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.IntentLauncher;

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class RolesListScreenRouter {
    public CoroutineContext context;
    public IntentLauncher navigator;
    public IntentLauncher dialogs;
    public IntentLauncher stateStore;

    public RolesListScreenRouter() {
    }

    public final void init(CoroutineScope scope, RolesListViewModel viewModel) {
        scope.getClass();
        viewModel.getClass();
        BuildersKt.launch(scope, this.context, CoroutineStart.DEFAULT, new RolesListScreenRouter$init$1(viewModel, this, null));
    }
}
