/*
 * A function reference bound to a CircleMembersViewModel receiver. Each invoke wraps that receiver
 * in a new CircleMembersScreenIntentFunction, passes the intent on uncast, and returns Unit.
 */
package com.melronix.directory.presentation.circlemembers.components;

import com.melronix.directory.presentation.circlemembers.viewmodel.CircleMembersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to CircleMembersViewModel.onIntent for the members list's intents; forwards
 * through the screen's intent shim (CircleMembersScreenIntentFunction.kt).
 */
final class CircleMembersScreenKt$CircleMembersScreen$4$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * All six arguments go straight to FunctionReferenceImpl, which keeps the receiver that invoke
     * reads.
     */
    CircleMembersScreenKt$CircleMembersScreen$4$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object intent) {
        ((Function1) new CircleMembersScreenIntentFunction((CircleMembersViewModel) this.receiver)).invoke(intent);
        return Unit.INSTANCE;
    }
}
