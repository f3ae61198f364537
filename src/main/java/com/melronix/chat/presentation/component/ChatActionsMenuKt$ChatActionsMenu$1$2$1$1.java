package com.melronix.chat.presentation.component;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The hide coroutine launched for the chat actions menu (MenuActionLaunchers 0): hides the sheet, called in tail position with the
 * coroutine's continuation (the completion handler then runs onDismiss once the sheet is hidden).
 */
final class ChatActionsMenuKt$ChatActionsMenu$1$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SheetState sheetState;

    ChatActionsMenuKt$ChatActionsMenu$1$2$1$1(SheetState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return sheetState.hide(continuation);
    }
}
