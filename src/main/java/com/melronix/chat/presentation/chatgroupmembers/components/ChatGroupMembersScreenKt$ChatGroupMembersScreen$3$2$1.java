package com.melronix.chat.presentation.chatgroupmembers.components;

import com.melronix.chat.presentation.chatgroupmembers.viewmodel.ChatGroupMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.melronix.chat.presentation.chatgroupmembers.model.ModalIntent;

/**
 * The bound reference ChatGroupMembersViewModel::onIntent the screen hands down as its intent callback (arity 1; the
 * screen passes the receiver, owner class, name and JVM signature).
 */
final class ChatGroupMembersScreenKt$ChatGroupMembersScreen$3$2$1 extends FunctionReferenceImpl implements Function1 {
    ChatGroupMembersScreenKt$ChatGroupMembersScreen$3$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((ChatGroupMembersViewModel) this.receiver).onIntent((ModalIntent) intent);
        return Unit.INSTANCE;
    }
}
