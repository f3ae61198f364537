package com.melronix.lists.presentation.listmembers.components;

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ListAction;
import unnamed.MembersScreenIntent;

/**
 * Bound reference to ListMembersViewModel.onIntent for the modals' intents: the member list, row, menu and dialog
 * intents (MembersScreenIntent), and the edit-members and rename ones (ListAction).
 */
final class ListMembersScreenKt$ListMembersScreen$4$1$1 extends FunctionReferenceImpl implements Function1 {
    ListMembersScreenKt$ListMembersScreen$4$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        if (intent instanceof ListAction) {
            ((ListMembersViewModel) this.receiver).onIntent((ListAction) intent);
        } else {
            ((ListMembersViewModel) this.receiver).onIntent((MembersScreenIntent) intent);
        }
        return Unit.INSTANCE;
    }
}
