/*
 * Navigates the captured NavHostController to a Screens.ListRoleMembersScreen route holding the
 * captured role id. It runs as a coroutine body that completes with Unit at once.
 */
package com.melronix.lists.presentation.listrolemembers.navigator;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import com.melronix.lists.presentation.listmembers.model.Screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the role members screen of one role; the role id travels inside the screen object.
 */
final class ListRoleMembersNavigator$navigate$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String roleId;
    private final NavHostController navigator;

    ListRoleMembersNavigator$navigate$2(String roleId, NavHostController navigator, Continuation continuation) {
        this.roleId = roleId;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // With null NavOptions no single-top or pop-up rules apply, so two calls with the same
        // role id push two back-stack entries.
        navigator.navigate(new Screens.ListRoleMembersScreen(roleId), (NavOptions) null);
        return Unit.INSTANCE;
    }
}
