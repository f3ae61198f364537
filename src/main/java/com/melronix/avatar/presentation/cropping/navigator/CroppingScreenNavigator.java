/*
 * Runs navigation calls on a chosen coroutine context. back and navigate each switch to the
 * context in scope with withContext and run a suspend block built from the NavHostController, plus
 * the route for navigate. Each returns Unit once that block finishes, or the suspension marker
 * while it waits.
 */
package com.melronix.avatar.presentation.cropping.navigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class CroppingScreenNavigator {
    /**
     * Must be assigned before either method runs, since both pass it to withContext.
     */
    public CoroutineContext scope;

    public static Object back(final CroppingScreenNavigator screenNavigator, final NavHostController navigator, final Continuation continuation) {
        Object result = BuildersKt.withContext(screenNavigator.scope, new CroppingScreenBackNavigator$back$2(navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object navigate(final CroppingScreenNavigator screenNavigator, final NavHostController navigator, final String route, final Continuation continuation) {
        Object result = BuildersKt.withContext(screenNavigator.scope, new CroppingScreenNavigator$navigate$2(route, navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
