/*
 * Launches, from init, one coroutine that receives a Chat Members view model, this router and the
 * nav controller. The router's fields, a group members navigator and three IntentLauncher values,
 * are what that coroutine can reach through the router.
 */
package com.melronix.chat.presentation.chatmembers.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.IntentLauncher;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

/**
 * Router for the Chat Members screen.
 *
 * Handles the communication between the view model and the navigator.
 */
public final class ChatMembersRouter {

    /**
     * Added to the launch in init, so it must be set before init is called.
     */
    public CoroutineContext scope;
    public IntentLauncher eventHandler;
    public IntentLauncher navigator;
    public com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator groupMembersNavigator;
    public IntentLauncher sheetNavigator;

    public final void init(
            CoroutineScope lifecycleOwner,
            NavHostController navController,
            ChatMembersViewModel viewModel
    ) {
        // getClass throws NullPointerException on null, which stops init before the launch.
        lifecycleOwner.getClass();
        navController.getClass();
        viewModel.getClass();
        BuildersKt.launch(lifecycleOwner, scope, CoroutineStart.DEFAULT, (new ChatMembersRouter$init$1(viewModel, this, navController, null)));
    }

}
