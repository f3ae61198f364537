package com.melronix.lists.presentation.listrolemembers.navigator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.CoroutineLauncher;
import unnamed.Unit2;
import unnamed.Navigator2;
import unnamed.Continuation2;
import unnamed.CoroutineContext2;

/**
 * Runs list-role-members navigation on this class's coroutine context.
 */
public final class ListRoleMembersNavigator {

    public CoroutineContext2 scope;

    public static Object navigate(
        ListRoleMembersNavigator instance,
        Navigator2 navigator,
        String listId,
        Continuation2 continuation) {
        Object result = CoroutineLauncher.withContext(instance.scope,
            new ListRoleMembersNavigator$navigate$2(listId, navigator, null), continuation);
        // A suspension marker must be returned as is so the caller suspends; once the block
        // completes, the result is always Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit2.INSTANCE;
    }

    /**
     * Back navigation also runs on scope and passes a suspension through unchanged.
     */
    public static Object back(ListRoleMembersNavigator instance, Navigator2 navigator,
                              Continuation2 continuation) {
        Object result = CoroutineLauncher.withContext(instance.scope,
            new ListRoleMembersBackNavigator$back$2(navigator, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit2.INSTANCE;
    }
}
