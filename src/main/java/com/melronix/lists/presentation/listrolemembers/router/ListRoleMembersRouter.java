/*
 * Connects the role-members view model to navigation. Each init call launches one coroutine in the
 * given scope, merged with the scope field's context, and that coroutine runs a block that gets
 * the view model, this router and the NavHostController.
 */
package com.melronix.lists.presentation.listrolemembers.router;

import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator;
import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ListRoleMembersRouter {

    public CoroutineContext scope;
    public ListRoleMembersNavigator navigator;

    public final void init(CoroutineScope dialogState, NavHostController navigator,
                            ListRoleMembersViewModel viewModel) {
        // These calls throw NullPointerException on a null argument before the coroutine is
        // launched.
        dialogState.getClass();
        navigator.getClass();
        viewModel.getClass();
        BuildersKt.launch(dialogState, this.scope, CoroutineStart.DEFAULT, new ListRoleMembersRouter$init$1(viewModel, this, navigator, null));
    }
}
