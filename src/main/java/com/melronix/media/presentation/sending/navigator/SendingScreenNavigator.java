/*
 * Suspending back and navigate helpers that each run a block holding the given NavHostController
 * on the navigator's dispatcher through withContext. Each helper completes with Unit when its
 * block returns.
 */
package com.melronix.media.presentation.sending.navigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SendingScreenNavigator {
    /**
     * back and navigate share this dispatcher, so it must be set before either is called.
     */
    public CoroutineDispatcher dispatcher;

    public static Object back(SendingScreenNavigator navigator, NavHostController navController, Continuation continuation) {
        CoroutineDispatcher dispatcher = navigator.dispatcher;
        Object result = BuildersKt.withContext(dispatcher, new SendingScreenBackNavigator$back$2(navController, null), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other result means the
        // block finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object navigate(SendingScreenNavigator navigator, NavHostController navController, Continuation continuation) {
        CoroutineDispatcher dispatcher = navigator.dispatcher;
        Object result = BuildersKt.withContext(dispatcher, new SendingScreenNavigator$navigate$2(navController, null), continuation);
        // The same suspension handling as in back: only a finished block reaches the Unit return.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
