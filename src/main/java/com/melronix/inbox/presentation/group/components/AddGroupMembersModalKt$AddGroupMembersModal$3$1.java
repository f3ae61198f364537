package com.melronix.inbox.presentation.group.components;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The add-members sheet's scroll effect: back to the top of the list when there are selected
 * members or search results (AddGroupMembersModalListEffect.kt); both lists empty leaves the
 * position alone.
 */
final class AddGroupMembersModalKt$AddGroupMembersModal$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List selectedMembers;
    private final List searchResults;
    private final LazyListState listState;

    AddGroupMembersModalKt$AddGroupMembersModal$3$1(List selectedMembers, List searchResults, LazyListState listState, Continuation continuation) {
        this.selectedMembers = selectedMembers;
        this.searchResults = searchResults;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!selectedMembers.isEmpty() || !searchResults.isEmpty()) {
            return listState.scrollToItem(0, 0, continuation);
        }
        return Unit.INSTANCE;
    }
}
