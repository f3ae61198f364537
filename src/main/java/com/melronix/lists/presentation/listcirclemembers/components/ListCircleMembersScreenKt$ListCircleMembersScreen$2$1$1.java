package com.melronix.lists.presentation.listcirclemembers.components;

import com.melronix.lists.presentation.listcirclemembers.viewmodel.ListCircleMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ListCircleMembersIntent;

/**
 * The bound reference to ListCircleMembersViewModel.onIntent(ListCircleMembersIntent) that the screen
 * hands to its content (arity 1; the screen passes the receiver, owner class, name and JVM signature).
 */
final class ListCircleMembersScreenKt$ListCircleMembersScreen$2$1$1 extends FunctionReferenceImpl implements Function1 {
    ListCircleMembersScreenKt$ListCircleMembersScreen$2$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((ListCircleMembersViewModel) this.receiver).onIntent((ListCircleMembersIntent) intent);
        return Unit.INSTANCE;
    }
}
