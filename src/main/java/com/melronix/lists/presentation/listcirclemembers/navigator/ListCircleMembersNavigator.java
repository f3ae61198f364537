/*
 * Runs circle-members navigation as suspending calls. Each static method switches to the context
 * in the instance's scope field through withContext. It hands the NavHostController, and for
 * navigate the list id, to a block object that does the move. It returns Unit once that block
 * finishes.
 */
package com.melronix.lists.presentation.listcirclemembers.navigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class ListCircleMembersNavigator {

    /**
     * Both navigate and back read this context through their instance argument, so it has to be
     * set before either is called.
     */
    public CoroutineContext scope;

    public static Object navigate(
        ListCircleMembersNavigator instance,
        NavHostController navigator,
        String listId,
        Continuation continuation) {
        Object result = BuildersKt.withContext(instance.scope,
            new ListCircleMembersNavigator$navigate$2(listId, navigator, null), continuation);
        // withContext returns the COROUTINE_SUSPENDED marker when it cannot finish at once;
        // returning it unchanged lets the caller's continuation resume later instead of treating
        // the call as done.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object back(ListCircleMembersNavigator instance, NavHostController navigator,
                              Continuation continuation) {
        Object result = BuildersKt.withContext(instance.scope,
            new ListCircleMembersBackNavigator$back$2(navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
