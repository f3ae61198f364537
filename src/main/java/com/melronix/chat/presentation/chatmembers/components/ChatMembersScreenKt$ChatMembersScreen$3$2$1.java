package com.melronix.chat.presentation.chatmembers.components;

import com.melronix.chat.presentation.chatmembers.model.ModalIntent;
import com.melronix.chat.presentation.chatmembers.viewmodel.ChatMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference ChatMembersViewModel::onIntent(ModalIntent) the screen hands to its modals as their intent
 * callback (arity 1; the screen passes the receiver, owner class, name and JVM signature).
 */
final class ChatMembersScreenKt$ChatMembersScreen$3$2$1 extends FunctionReferenceImpl implements Function1 {
    ChatMembersScreenKt$ChatMembersScreen$3$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object intent) {
        ((ChatMembersViewModel) this.receiver).onIntent((ModalIntent) intent);
        return Unit.INSTANCE;
    }
}
