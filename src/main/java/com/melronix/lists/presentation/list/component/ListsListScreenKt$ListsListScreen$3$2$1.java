package com.melronix.lists.presentation.list.component;

import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ListMembersIntent;

/**
 * Bound reference to the lists view model's modal-intent handler: ListsListViewModel.onIntent for
 * the modal intents (add/edit members, list form, details, delete).
 */
final class ListsListScreenKt$ListsListScreen$3$2$1 extends FunctionReferenceImpl implements Function1 {
    ListsListScreenKt$ListsListScreen$3$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        ((ListsListViewModel) this.receiver).onIntent((ListMembersIntent) intent);
        return Unit.INSTANCE;
    }
}
