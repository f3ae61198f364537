/*
 * Coroutine body for a tapped section tab: it scrolls the emoji grid to where that section starts,
 * using the section start positions kept in the grid data.
 */
package com.melronix.chat.presentation.component;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import unnamed.EmojiCategory;
import unnamed.EmojiGridData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The emoji picker's jump to a section whose tab was tapped (SearchScrollAction 1, EmojiGridScroll).
 */
final class EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$3$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The grid that is scrolled.
     */
    private final LazyGridState gridState;
    /**
     * Provides the start position of each section.
     */
    private final EmojiGridData gridData;
    private final EmojiCategory category;

    /**
     * The continuation argument is not stored; the body runs with the one passed to invoke.
     */
    EmojiPickerActionMenuKt$EmojiPickerActionMenu$3$3$1$1(LazyGridState gridState, EmojiGridData gridData, EmojiCategory category, Continuation continuation) {
        this.gridState = gridState;
        this.gridData = gridData;
        this.category = category;
    }

    /**
     * The scope is unused; the scroll's result is returned as is, so the launching coroutine
     * suspends until the scroll is finished.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new EmojiGridScroll(gridState, gridData.getCategoryPositions(), category).execute(continuation);
    }
}
