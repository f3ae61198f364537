package com.melronix.chat.presentation.addmembers.components;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The add-members sheet's first LaunchedEffect (keyed on Unit, AddMembersModal.kt): focuses the search field once
 * the sheet is shown.
 */
final class AddMembersModalKt$AddMembersModal$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;

    AddMembersModalKt$AddMembersModal$1$1(FocusRequester focusRequester, Continuation continuation) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AddMembersModalEffects.requestSearchFocus(focusRequester);
        return Unit.INSTANCE;
    }
}
