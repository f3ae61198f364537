/*
 * Ties the circle-members view model to navigation. init launches one coroutine in the given
 * scope, merged with this router's own context, and the coroutine runs a block that receives the
 * view model, this router and the NavHostController.
 */
package com.melronix.lists.presentation.listcirclemembers.router;

import com.melronix.lists.presentation.listcirclemembers.navigator.ListCircleMembersNavigator;
import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ListCircleMembersRouter {

    public CoroutineContext scope;
    /**
     * Reachable by the launched block through the router it is handed.
     */
    public ListCircleMembersNavigator navigator;

    public final void init(CoroutineScope dialogState, NavHostController navigator,
                            ListCircleMembersViewModel viewModel) {
        // The getClass() calls work as null checks, so a null argument throws NullPointerException
        // before anything is launched.
        dialogState.getClass();
        navigator.getClass();
        viewModel.getClass();
        BuildersKt.launch(dialogState, this.scope, CoroutineStart.DEFAULT, new ListCircleMembersRouter$init$1(viewModel, this, navigator, null));
    }
}
