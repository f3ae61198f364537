/*
 * Navigates the captured NavHostController to a Screens.ListCircleMembersScreen route built from
 * the captured circle id. It runs as a coroutine body that completes with Unit right after the
 * call.
 */
package com.melronix.lists.presentation.listcirclemembers.navigator;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import com.melronix.lists.presentation.listmembers.model.Screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the circle members screen of one circle; the circle id travels inside the screen object.
 */
final class ListCircleMembersNavigator$navigate$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String circleId;
    private final NavHostController navigator;

    ListCircleMembersNavigator$navigate$2(String circleId, NavHostController navigator, Continuation continuation) {
        this.circleId = circleId;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Null NavOptions means no single-top or pop-up rules apply, so navigating twice with the
        // same id pushes two separate back-stack entries.
        navigator.navigate(new Screens.ListCircleMembersScreen(circleId), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
