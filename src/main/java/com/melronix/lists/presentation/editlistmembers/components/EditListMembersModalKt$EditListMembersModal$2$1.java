/*
 * Runs the modal's scroll-to-top check with the members, pending members and list state, and
 * returns scrollListToTopIfMembers's result, so a suspension there suspends the effect too.
 */
package com.melronix.lists.presentation.editlistmembers.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * The edit-members modal's effect: back to the top when members are shown (ScrollListToTopIfMembers.kt).
 */
final class EditListMembersModalKt$EditListMembersModal$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List members;
    private final List pendingMembers;
    private final LazyListState listState;

    /**
     * The continuation argument is not kept; the two lists and the list state are stored as given
     * and read once invoke runs.
     */
    EditListMembersModalKt$EditListMembersModal$2$1(List members, List pendingMembers, LazyListState listState, Continuation continuation) {
        this.members = members;
        this.pendingMembers = pendingMembers;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ScrollListToTopIfMembersKt.scrollListToTopIfMembers(members, pendingMembers, listState, continuation);
    }
}
