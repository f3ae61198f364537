/*
 * Coroutine body for the member chips row that forwards the chip list and the list's scroll state
 * to scrollToLastMember.
 */
package com.melronix.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * The chips row's effect: scrolls to the last chip when chips change (HorizontalMemberChipsListEffect.kt).
 */
final class HorizontalMemberChipsListKt$HorizontalMemberChipsList$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The field holds the reference it was given and makes no copy here, so the callee sees the
     * list's contents as they are when the coroutine runs.
     */
    private final ArrayList chips;
    private final LazyListState listState;

    HorizontalMemberChipsListKt$HorizontalMemberChipsList$3$1(ArrayList chips, LazyListState listState, Continuation continuation) {
        this.chips = chips;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is passed through and the scope is not used.
        return HorizontalMemberChipsListEffectKt.scrollToLastMember(chips, listState, continuation);
    }
}
