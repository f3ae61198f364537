package com.melronix.chat.presentation.addmembers.components;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The add-members sheet's scroll effect (keyed on both selections, AddMembersModal.kt): when there are selected
 * members or groups to show, the list scrolls back to its top; with both empty the position is left as it is.
 */
final class AddMembersModalKt$AddMembersModal$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List selectedUsers;
    private final List selectedGroups;
    private final LazyListState listState;

    AddMembersModalKt$AddMembersModal$2$1(List selectedUsers, List selectedGroups, LazyListState listState, Continuation continuation) {
        this.selectedUsers = selectedUsers;
        this.selectedGroups = selectedGroups;
        this.listState = listState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!selectedUsers.isEmpty() || !selectedGroups.isEmpty()) {
            return listState.animateScrollToItem(0, 0, continuation);
        }
        return Unit.INSTANCE;
    }
}
