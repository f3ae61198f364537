package com.melronix.chat.presentation.chatmembers.components;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the add-members sheet's message: shows it on the sheet's snackbar host and, once the
 * snackbar is dismissed, reports ModalSnackbarDismissed through the modal intent callback (ChatMembersScreenKt
 * .showModalSnackbar).
 */
final class ChatMembersScreenKt$ModalState$19$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SnackbarHostState snackbarState;
    private final String text;
    private final Function1 onIntent;

    ChatMembersScreenKt$ModalState$19$1(SnackbarHostState snackbarState, String text, Function1 onIntent, Continuation continuation) {
        this.snackbarState = snackbarState;
        this.text = text;
        this.onIntent = onIntent;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatMembersScreenKt.showModalSnackbar(snackbarState, text, onIntent, continuation);
    }
}
