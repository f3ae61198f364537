package com.melronix.inbox.presentation.group.router;

import kotlin.coroutines.CoroutineContext;

import unnamed.ActivityHolder3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.RouteTarget;
import unnamed.ScreenNavigator;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import kotlinx.coroutines.CoroutineStart;

public final class GroupChatRouter {
    public CoroutineContext scope;
    public ScreenNavigator navigation;
    public RouteTarget dialogs;
    public ActivityHolder3 sheets;

    /**
     * Each call launches another coroutine in viewModelScope; the init block receives viewModel,
     * this router and sheetState.
     */
    public final void init(CoroutineScope viewModelScope, final GroupChatViewModel viewModel, ManagedActivityResultLauncher sheetState) {
        // A null argument throws NullPointerException before anything is launched.
        viewModelScope.getClass();
        viewModel.getClass();
        sheetState.getClass();

        BuildersKt.launch(viewModelScope, this.scope, CoroutineStart.DEFAULT, new GroupChatRouter$init$1(viewModel, this, sheetState, null));
    }
}
