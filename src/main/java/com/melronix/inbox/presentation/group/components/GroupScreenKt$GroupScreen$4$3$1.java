/*
 * A function reference bound to a GroupChatViewModel. Its argument is cast to ModalIntent so the
 * ModalIntent overload of onIntent is picked.
 */
package com.melronix.inbox.presentation.group.components;

import com.melronix.inbox.presentation.group.model.ModalIntent;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to GroupChatViewModel.onIntent for the avatar actions' intents (the ModalIntent
 * overload).
 */
final class GroupScreenKt$GroupScreen$4$3$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver kept by FunctionReferenceImpl is the view model used in invoke.
     */
    GroupScreenKt$GroupScreen$4$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * An argument that is not a ModalIntent throws ClassCastException before onIntent runs.
     */
    @Override
    public Object invoke(Object intent) {
        ((GroupChatViewModel) this.receiver).onIntent((ModalIntent) intent);
        return Unit.INSTANCE;
    }
}
