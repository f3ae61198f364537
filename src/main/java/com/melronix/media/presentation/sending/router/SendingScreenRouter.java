/*
 * Starts routing for the sending screen: init launches one coroutine in the given scope on this
 * router's dispatcher. That coroutine gets the view model, this router, the nav controller, the
 * screens and the message type.
 */
package com.melronix.media.presentation.sending.router;

import kotlin.coroutines.CoroutineContext;

import com.melronix.media.presentation.model.MessageType;
import com.melronix.media.presentation.model.Screens;
import com.melronix.media.presentation.sending.navigator.SendingScreenFinishNavigator;
import com.melronix.media.presentation.sending.navigator.SendingScreenNavigator;
import com.melronix.media.presentation.sending.viewmodel.SendingScreenViewModel;

import unnamed.ActivityHolder2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import kotlinx.coroutines.CoroutineStart;

public final class SendingScreenRouter {
    public ActivityHolder2 activityHolder;
    public SendingScreenFinishNavigator finishNavigator;
    public SendingScreenNavigator screenNavigator;
    public CoroutineContext dispatcher;

    /**
     * init returns as soon as launch has scheduled the block with CoroutineStart.DEFAULT; the
     * coroutine is cancelled along with the scope, and each call to init starts a separate
     * coroutine.
     */
    public final void init(CoroutineScope scope, NavHostController navController, Screens screens, MessageType messageType, SendingScreenViewModel viewModel) {
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new SendingScreenRouter$init$1(viewModel, this, navController, screens, messageType, null));
    }
}
