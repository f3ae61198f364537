/*
 * Callback for edits to the emoji search field: it stores every new query, blank or not, in
 * queryState, and launches a coroutine on the sheet state only when the query is not blank.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EmojiSearchQueryChange implements Function1 {
    public CoroutineScope scope;
    public MutableState queryState;
    public SheetState menuState;

    @Override
    public final Object invoke(Object obj) {
        CoroutineScope scope = this.scope;
        MutableState queryState = this.queryState;
        SheetState menuState = this.menuState;
        String query = (String) obj;
        query.getClass();
        queryState.setValue(query);
        // Whitespace-only text such as "  " counts as blank and launches nothing, although it is
        // still stored.
        if (!StringsKt.isBlank(query)) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$2$1$1(menuState, null));
        }
        return Unit.INSTANCE;
    }
}
