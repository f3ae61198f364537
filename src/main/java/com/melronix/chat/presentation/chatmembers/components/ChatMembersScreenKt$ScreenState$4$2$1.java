package com.melronix.chat.presentation.chatmembers.components;

import androidx.compose.material3.SnackbarHostState;
import com.melronix.chat.presentation.chatmembers.model.DismissSnackbar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the screen's message (ChatMembersScreenContent): shows it on the screen's snackbar host
 * (ChatMembersScreenKt.showScreenSnackbar); once it is dismissed the view model clears it (DismissSnackbar).
 */
final class ChatMembersScreenKt$ScreenState$4$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarHostState;
    private final String text;
    private final Function1 onAction;

    ChatMembersScreenKt$ScreenState$4$2$1(SnackbarHostState snackbarHostState, String text, Function1 onAction, Continuation continuation) {
        this.snackbarHostState = snackbarHostState;
        this.text = text;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatMembersScreenKt.showScreenSnackbar(snackbarHostState, text, dismissed -> {
            onAction.invoke(DismissSnackbar.INSTANCE);
            return Unit.INSTANCE;
        }, continuation);
    }
}
