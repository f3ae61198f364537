/*
 * Forwards each value it receives to the bound ListMembersViewModel's onIntent, cast to
 * ListAction, and returns Unit.
 */
package com.melronix.lists.presentation.listmembers.components;

import com.melronix.lists.presentation.listmembers.viewmodel.ListMembersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ListAction;

/**
 * Bound reference to ListMembersViewModel.onIntent for the screen intents (ListAction).
 */
final class ListMembersScreenKt$ListMembersScreen$3$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity, receiver, owner, name, signature and flags all go to FunctionReferenceImpl, and the
     * receiver stored there is the view model that invoke calls.
     */
    ListMembersScreenKt$ListMembersScreen$3$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Callers must pass a ListAction, since any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object intent) {
        ((ListMembersViewModel) this.receiver).onIntent((ListAction) intent);
        return Unit.INSTANCE;
    }
}
