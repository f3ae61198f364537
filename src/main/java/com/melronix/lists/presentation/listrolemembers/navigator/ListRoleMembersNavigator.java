/*
 * Runs role-members navigation as suspending calls. navigate and back switch to the context stored
 * in the instance's scope field, then run a block with the NavHostController, plus the list id for
 * navigate. They return Unit when that block completes.
 */
package com.melronix.lists.presentation.listrolemembers.navigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ListRoleMembersNavigator {

    /**
     * Read by both static methods through their instance argument, so it has to be set before
     * either of them is called.
     */
    public CoroutineContext scope;

    public static Object navigate(
        ListRoleMembersNavigator instance,
        NavHostController navigator,
        String listId,
        Continuation continuation) {
        Object result = BuildersKt.withContext(instance.scope,
            new ListRoleMembersNavigator$navigate$2(listId, navigator, null), continuation);
        // Returning COROUTINE_SUSPENDED unchanged tells the caller to wait for its continuation
        // instead of treating navigation as complete.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object back(ListRoleMembersNavigator instance, NavHostController navigator,
                              Continuation continuation) {
        Object result = BuildersKt.withContext(instance.scope,
            new ListRoleMembersBackNavigator$back$2(navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
