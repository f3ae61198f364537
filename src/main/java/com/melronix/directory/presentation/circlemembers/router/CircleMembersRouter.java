/*
 * Starts the routing work for the circle members screen. init launches one coroutine in the given
 * view model scope, and the coroutine body receives the view model and this router, which carries
 * navigation and dialogs.
 */
package com.melronix.directory.presentation.circlemembers.router;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.DialogManager;
import unnamed.IntentLauncher;
import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class CircleMembersRouter {
    public CoroutineContext scope;
    public IntentLauncher navigation;
    public DialogManager dialogs;

    public final void init(CoroutineScope viewModelScope, final CircleMembersViewModel viewModel) {
        // Calling getClass() dereferences each argument, so a null argument fails at once with
        // NullPointerException.
        viewModelScope.getClass();
        viewModel.getClass();

        // this.scope is read here and added to viewModelScope's context, so it must be assigned
        // before init runs.
        BuildersKt.launch(viewModelScope, this.scope, CoroutineStart.DEFAULT, new CircleMembersRouter$init$1(viewModel, this, null));
    }
}
