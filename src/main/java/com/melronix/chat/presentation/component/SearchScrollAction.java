/*
 * Function1 shared by two search actions chosen by the constructor variant, with primary and
 * secondary fields whose types depend on that variant. Variant 0 takes a query string, looks up a
 * matching index in a LoadedChatState and, if one is found, launches a coroutine with the list
 * state, index, query and state. Any other variant takes an emoji category and, only while the
 * text in state is blank, launches a coroutine with the grid state, grid data and category.
 */
package com.melronix.chat.presentation.component;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import unnamed.EmojiCategory;
import unnamed.EmojiGridData;
import unnamed.LoadedChatState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SearchScrollAction implements Function1 {
    public CoroutineScope scope;
    /**
     * Read as a query holder in variant 0 and as the search text in the default case.
     */
    public MutableState state;
    /**
     * Holds a LoadedChatState for variant 0 and a LazyGridState otherwise.
     */
    public Object primary;
    /**
     * Holds a LazyListState for variant 0 and EmojiGridData otherwise.
     */
    public Object secondary;
    public final int variant;

    public SearchScrollAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The casts assume the fields were set for this variant; a mismatched type
                    // throws ClassCastException.
                    LoadedChatState chatState = (LoadedChatState) this.primary;
                    CoroutineScope scope = this.scope;
                    LazyListState listState = (LazyListState) this.secondary;
                    MutableState state = this.state;
                    String query = (String) obj;
                    query.getClass();
                    Number findItemIndex = ChatScreenComponents.findItemIndex(chatState, query);
                    // A null index means no item matched the query, and nothing is launched.
                    if (findItemIndex != null) {
                        int intValue = findItemIndex.intValue();
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatContentKt$ChatContent$scrollToAndShake$1$1$1$1(listState, intValue, query, state, null));
                    }
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = this.scope;
                    State searchState = this.state;
                    LazyGridState gridState = (LazyGridState) this.primary;
                    EmojiGridData gridData = (EmojiGridData) this.secondary;
                    EmojiCategory category = (EmojiCategory) obj;
                    category.getClass();
                    // A non-blank search text suppresses the category action: "smile" launches
                    // nothing, while "" or "  " launches it.
                    if (StringsKt.isBlank((String) searchState.getValue())) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$3$1$1(gridState, gridData, category, null));
                    }
                    return unit;
                }
        }
    }
}
