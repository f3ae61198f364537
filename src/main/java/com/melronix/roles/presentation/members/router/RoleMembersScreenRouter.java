package com.melronix.roles.presentation.members.router;

import unnamed.AppContext;
import unnamed.CoroutineContextProvider;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogController;
import unnamed.IntentLauncher;

import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;

/**
 * Router for the role members screen; context, navigator and dialogs must be assigned before init
 * is called.
 */
public final class RoleMembersScreenRouter {
    public AppContext context;
    public IntentLauncher navigator;
    public DialogController dialogs;

    public RoleMembersScreenRouter() {
    }

    /**
     * Launches one coroutine per call on the given scope, so each call adds another running
     * collector.
     */
    public final void init(CoroutineContextProvider scope, RoleMembersViewModel viewModel) {
        scope.getClass();
        viewModel.getClass();
        BuildersKt.launch$default(scope, this.context, null, new RoleMembersScreenRouter$init$1(viewModel, this, null), 2, null);
    }
}
