/*
 * Holds the navigation controller and, on invocation, passes it to
 * CroppingScreenBackNavigatorBackKt.backFromCropping. That call's result is returned, so any
 * suspension passes to the caller.
 */
package com.melronix.avatar.presentation.cropping.navigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;

/**
 * The back navigation block run on the navigator's scope (CroppingScreenBackNavigatorBack.kt).
 */
final class CroppingScreenBackNavigator$back$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NavHostController navigator;

    CroppingScreenBackNavigator$back$2(NavHostController navigator, Continuation continuation) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The cast to the raw Continuation type only fits backFromCropping's parameter. The object
        // passed is the same continuation.
        return CroppingScreenBackNavigatorBackKt.backFromCropping(navigator, (Continuation) continuation);
    }
}
