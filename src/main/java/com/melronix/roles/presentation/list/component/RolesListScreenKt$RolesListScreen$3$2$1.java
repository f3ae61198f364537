package com.melronix.roles.presentation.list.component;

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.MembersSheetIntent;

/**
 * The bound reference to the roles list view model's modal (members sheet) intent handler,
 * RolesListViewModel.onIntent(MembersSheetIntent), that the screen hands to RolesModalState (arity 1; the screen passes
 * the receiver, owner class, name and JVM signature).
 */
final class RolesListScreenKt$RolesListScreen$3$2$1 extends FunctionReferenceImpl implements Function1 {
    RolesListScreenKt$RolesListScreen$3$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((RolesListViewModel) this.receiver).onIntent((MembersSheetIntent) intent);
        return Unit.INSTANCE;
    }
}
