package com.melronix.lists.presentation.editlistmembers.components;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The edit-members modal's first effect (keyed on Unit, so once per opening): focuses the sheet's
 * search field, as the add-members and create-list modals do (AddListMembersModal.kt,
 * CreateListModal.kt).
 */
final class EditListMembersModalKt$EditListMembersModal$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;

    EditListMembersModalKt$EditListMembersModal$1$1(FocusRequester focusRequester, Continuation continuation) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FocusSearchFieldKt.focusSearchField(focusRequester);
        return Unit.INSTANCE;
    }
}
