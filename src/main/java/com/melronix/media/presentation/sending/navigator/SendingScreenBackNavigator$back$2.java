package com.melronix.media.presentation.sending.navigator;

import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SendingScreenNavigator.back runs on its dispatcher: pops the sending screen's back
 * stack and returns whether a destination was popped.
 */
final class SendingScreenBackNavigator$back$2 implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    private final NavHostController navController;

    SendingScreenBackNavigator$back$2(NavHostController navController, Continuation continuation) {
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return Boolean.valueOf(navController.popBackStack());
    }
}
