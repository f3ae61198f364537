/*
 * Pops one entry off the captured NavHostController's back stack as a coroutine body, then
 * completes with Unit.
 */
package com.melronix.lists.presentation.listrolemembers.navigator;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Leaves the role members screen.
 */
final class ListRoleMembersBackNavigator$back$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NavHostController navigator;

    ListRoleMembersBackNavigator$back$2(NavHostController navigator, Continuation continuation) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The boolean that popBackStack returns is not used, so an empty back stack still leaves
        // the body returning Unit.
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
