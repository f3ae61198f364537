/*
 * Opens the sending screen when run as a coroutine block: the NavHostController captured at
 * construction is passed to navigateToSendingScreen, and the block then completes at once with
 * Unit.
 */
package com.melronix.media.presentation.sending.navigator;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SendingScreenNavigator.navigate runs on its dispatcher: opens the sending screen.
 */
final class SendingScreenNavigator$navigate$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NavHostController navController;

    SendingScreenNavigator$navigate$2(NavHostController navController, Continuation continuation) {
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        NavigateToSendingScreenKt.navigateToSendingScreen(navController);
        // Returning Unit rather than a suspension marker tells the caller that the block has
        // already finished.
        return Unit.INSTANCE;
    }
}
