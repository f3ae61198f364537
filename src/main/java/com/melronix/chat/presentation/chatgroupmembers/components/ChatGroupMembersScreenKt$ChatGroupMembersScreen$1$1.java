/*
 * Sends one load request each time it runs: invoke builds a LoadGroupMembersIntent from the
 * captured group id and type and passes it to the view model's onIntent.
 */
package com.melronix.chat.presentation.chatgroupmembers.components;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.chatgroupmembers.model.LoadGroupMembersIntent;
import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect body of the group members screen's load effect: asks the view model to load the group's members.
 */
final class ChatGroupMembersScreenKt$ChatGroupMembersScreen$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatGroupMembersViewModel viewModel;
    private final String groupId;
    private final GroupType groupType;

    /**
     * The continuation argument is not kept, and the three captured values stay fixed for this
     * body's lifetime.
     */
    ChatGroupMembersScreenKt$ChatGroupMembersScreen$1$1(ChatGroupMembersViewModel viewModel, String groupId, GroupType groupType, Continuation continuation) {
        this.viewModel = viewModel;
        this.groupId = groupId;
        this.groupType = groupType;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // LoadGroupMembersIntent is a plain class, so each run hands over a new instance that
        // carries the same id and type.
        viewModel.onIntent(new LoadGroupMembersIntent(groupId, groupType));
        // Returns at once without suspending, so the effect ends as soon as the intent is handed
        // over.
        return Unit.INSTANCE;
    }
}
