package com.melronix.chat.presentation.chatgroupmembers.navigator;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.navigation.NavHostController;
import kotlin.Unit;

/**
 * Navigates to and back from the Chat Group Members screen.
 */
public final class ChatGroupMembersNavigator {

    public CoroutineContext scope;

    /**
     * Navigates backwards from the Chat Group Members screen.
     *
     * @param navController Used to navigate between screens.
     */
    public static Object back(
            ChatGroupMembersNavigator navigator,
            NavHostController navController,
            Continuation continuation
    ) {
        // Runs the back navigation inside the navigator's scope; the continuation lets the caller
        // suspend until it finishes.
        Object scopeResult = BuildersKt.withContext(navigator.scope,
                new ChatGroupMembersBackNavigator$back$2(navController, null),
                continuation);
        // When the launched block suspends, the suspension marker must be passed up unchanged so
        // the caller suspends too; otherwise the call has finished and yields Unit.
        if (scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED) return scopeResult;
        return Unit.INSTANCE;
    }

    /**
     * Navigates forwards to the Chat Group Members screen.
     *
     * @param navController Used to navigate between screens.
     * @param previousGroupType Group type of the previous screen.
     */
    public static Object navigate(
            ChatGroupMembersNavigator navigator,
            NavHostController navController,
            String destinationChatId,
            GroupType previousGroupType,
            Continuation continuation
    ) {
        // The destination chat id and previous group type are captured by the block that runs in
        // the navigator's scope.
        Object scopeResult = BuildersKt.withContext(navigator.scope,
                new ChatGroupMembersNavigator$navigate$2(destinationChatId,
                        previousGroupType, navController, null),
                continuation);
        // Pass the suspension marker straight up; only a completed call yields Unit.
        if (scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED) return scopeResult;
        return Unit.INSTANCE;
    }
}
