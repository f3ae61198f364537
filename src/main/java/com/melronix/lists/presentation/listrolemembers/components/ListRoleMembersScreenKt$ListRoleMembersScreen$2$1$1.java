/*
 * Forwards each value, cast to RoleMembersIntent, to the bound ListRoleMembersViewModel's onIntent
 * and returns Unit.
 */
package com.melronix.lists.presentation.listrolemembers.components;

import com.melronix.lists.presentation.listrolemembers.viewmodel.ListRoleMembersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.RoleMembersIntent;

/**
 * Bound reference to ListRoleMembersViewModel.onIntent (RoleMembersIntent), as roleMembersIntentHandler gives it.
 */
final class ListRoleMembersScreenKt$ListRoleMembersScreen$2$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * All six values go to FunctionReferenceImpl, whose stored receiver is the view model that
     * invoke uses.
     */
    ListRoleMembersScreenKt$ListRoleMembersScreen$2$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Only RoleMembersIntent values are accepted; anything else fails the cast with a
     * ClassCastException before the view model is reached.
     */
    @Override
    public Object invoke(Object intent) {
        ((ListRoleMembersViewModel) this.receiver).onIntent((RoleMembersIntent) intent);
        return Unit.INSTANCE;
    }
}
