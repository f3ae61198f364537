/*
 * Wires a Chat Group Members view model to navigation. init launches one coroutine that receives
 * the view model, this router and the nav controller, so the router's public fields are the state
 * that coroutine can reach.
 */
package com.melronix.chat.presentation.chatgroupmembers.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.chat.presentation.chatgroupmembers.navigator.ChatGroupMembersNavigator;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.IntentLauncher;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

/**
 * Router for the Chat Group Members screen.
 *
 * Handles the communication between the view model and the navigator.
 */
public final class ChatGroupMembersRouter {

    /**
     * This context is added to the launch in init, so it must be set before init is called.
     */
    public CoroutineContext scope;
    public IntentLauncher eventHandler;
    public ChatGroupMembersNavigator navigator;

    public final void init(
            CoroutineScope lifecycleOwner,
            NavHostController navController,
            ChatGroupMembersViewModel viewModel
    ) {
        // getClass throws NullPointerException on a null argument, so each of the three is checked
        // before anything is launched.
        lifecycleOwner.getClass();
        navController.getClass();
        viewModel.getClass();
        BuildersKt.launch(lifecycleOwner, scope, CoroutineStart.DEFAULT, (new ChatGroupMembersRouter$init$1(viewModel, this, navController, null)));
    }

}
