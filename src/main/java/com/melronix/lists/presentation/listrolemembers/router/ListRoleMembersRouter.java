package com.melronix.lists.presentation.listrolemembers.router;

import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

import unnamed.CoroutineLauncher;
import unnamed.Navigator2;
import unnamed.CoroutineContext2;
import unnamed.DialogState;

public final class ListRoleMembersRouter {

    public CoroutineContext2 scope;
    public ListRoleMembersNavigator navigator;

    /**
     * getClass() null-checks each argument, so a null argument throws before any coroutine starts.
     */
    public final void init(DialogState dialogState, Navigator2 navigator,
                            ListRoleMembersViewModel viewModel) {
        dialogState.getClass();
        navigator.getClass();
        viewModel.getClass();
        // Launches the routing coroutine on scope together with dialogState. Each call starts a
        // separate collector.
        CoroutineLauncher.launch(dialogState, this.scope,
            null, new ListRoleMembersRouter$init$1(viewModel, this, navigator, null), 2);
    }
}
