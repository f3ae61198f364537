/*
 * Carries the three arguments of a navigate call into a coroutine block. The constructor captures
 * them, and invoke passes them in the same order, with the continuation it receives, to
 * ChatGroupMembersNavigatorKt.navigate.
 */
package com.melronix.chat.presentation.chatgroupmembers.navigator;

import androidx.navigation.NavHostController;
import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block ChatGroupMembersNavigator.navigate runs in the navigator's context: opens the group
 * members screen (ChatGroupMembersNavigator.kt), called in tail position with the caller's
 * continuation.
 */
final class ChatGroupMembersNavigator$navigate$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String destinationChatId;
    private final GroupType previousGroupType;
    private final NavHostController navController;

    /**
     * The continuation argument is not kept, so only invoke's continuation reaches navigate.
     */
    ChatGroupMembersNavigator$navigate$2(String destinationChatId, GroupType previousGroupType, NavHostController navController, Continuation continuation) {
        this.destinationChatId = destinationChatId;
        this.previousGroupType = previousGroupType;
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument goes unused, and navigate's return value is handed back to the caller
        // unchanged.
        return ChatGroupMembersNavigatorKt.navigate(destinationChatId, previousGroupType, navController, continuation);
    }
}
