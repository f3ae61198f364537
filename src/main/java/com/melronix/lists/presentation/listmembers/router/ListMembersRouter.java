/*
 * Links the list-members view model to navigation. init launches one coroutine in the given scope,
 * merged with the scope field's context, running a block that gets the view model, this router and
 * the NavHostController. Through the router that block can reach three IntentLauncher fields and
 * both the circle and role members navigators.
 */
package com.melronix.lists.presentation.listmembers.router;

import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator;
import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;
import com.melronix.lists.presentation.listrolemembers.navigator.ListRoleMembersNavigator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import unnamed.IntentLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ListMembersRouter {

    public CoroutineContext scope;
    public IntentLauncher coordinator;
    public IntentLauncher effects;
    public IntentLauncher uiState;
    public ListCircleMembersNavigator circleNavigator;
    public ListRoleMembersNavigator roleNavigator;

    public final void init(CoroutineScope dialogState, NavHostController navigator,
                            ListMembersViewModel viewModel) {
        // A null argument throws NullPointerException here, before the coroutine is launched.
        dialogState.getClass();
        navigator.getClass();
        viewModel.getClass();
        // The returned Job is not kept. CoroutineStart.DEFAULT schedules the block at once on the
        // dispatcher of the merged context.
        BuildersKt.launch(dialogState, this.scope, CoroutineStart.DEFAULT, new ListMembersRouter$init$1(viewModel, this, navigator, null));
    }
}
