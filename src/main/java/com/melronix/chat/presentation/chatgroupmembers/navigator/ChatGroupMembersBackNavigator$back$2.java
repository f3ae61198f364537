package com.melronix.chat.presentation.chatgroupmembers.navigator;

import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block ChatGroupMembersNavigator.back runs in the navigator's context: the back step
 * (ChatGroupMembersBackNavigator.kt), called in tail position with the caller's continuation.
 */
final class ChatGroupMembersBackNavigator$back$2 implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    private final NavHostController navController;

    ChatGroupMembersBackNavigator$back$2(NavHostController navController, Continuation continuation) {
        this.navController = navController;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return ChatGroupMembersBackNavigatorKt.back(navController, continuation);
    }
}
