/*
 * Carries a route and a nav controller into a suspend block. When the scope runs the block, the
 * work goes to navigateToCropping together with the caller's continuation.
 */
package com.melronix.avatar.presentation.cropping.navigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;

/**
 * The navigation block run on the navigator's scope (CroppingScreenNavigatorNavigate.kt).
 */
final class CroppingScreenNavigator$navigate$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String route;
    private final NavHostController navigator;

    CroppingScreenNavigator$navigate$2(String route, NavHostController navigator, Continuation continuation) {
        this.route = route;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result is passed back unchanged, so if navigateToCropping suspends, this invocation
        // suspends with it and resumes on the same continuation.
        return CroppingScreenNavigatorNavigateKt.navigateToCropping(route, navigator, continuation);
    }
}
