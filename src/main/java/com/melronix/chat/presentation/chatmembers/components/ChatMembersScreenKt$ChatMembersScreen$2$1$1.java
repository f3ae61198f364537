package com.melronix.chat.presentation.chatmembers.components;

import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.melronix.chat.presentation.chatmembers.model.ChatMembersIntent;

/**
 * The bound reference ChatMembersViewModel::onIntent the screen hands down as its intent callback (arity 1; the
 * screen passes the receiver, owner class, name and JVM signature).
 */
final class ChatMembersScreenKt$ChatMembersScreen$2$1$1 extends FunctionReferenceImpl implements Function1 {
    ChatMembersScreenKt$ChatMembersScreen$2$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((ChatMembersViewModel) this.receiver).onIntent((ChatMembersIntent) intent);
        return Unit.INSTANCE;
    }
}
