package com.melronix.inbox.presentation.group.components;

import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SelectedIdsIntent;

/**
 * The LaunchedEffect body of the group screen's members effect (keyed on the members list; first commit's
 * GroupSelectionEffect): a non-empty list of preselected member ids is sent to the view model; an empty one sends
 * nothing, so clearing is never reported here.
 */
final class GroupScreenKt$GroupScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List members;
    private final GroupChatViewModel viewModel;

    GroupScreenKt$GroupScreen$1$1(List members, GroupChatViewModel viewModel, Continuation continuation) {
        this.members = members;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (!members.isEmpty()) {
            viewModel.onIntent(new SelectedIdsIntent(members));
        }
        return Unit.INSTANCE;
    }
}
