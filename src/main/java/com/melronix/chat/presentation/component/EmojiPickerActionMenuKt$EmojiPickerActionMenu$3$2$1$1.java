package com.melronix.chat.presentation.component;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine launched for the emoji picker menu when a non-blank search query is typed
 * (EmojiSearchQueryChange): expands the sheet so the search results have room, called in tail
 * position with the coroutine's continuation.
 */
final class EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$2$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SheetState sheetState;

    EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$2$1$1(SheetState sheetState, Continuation continuation) {
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return sheetState.expand(continuation);
    }
}
